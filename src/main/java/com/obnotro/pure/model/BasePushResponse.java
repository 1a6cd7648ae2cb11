/*
 * Generic, so one envelope shape serves every type of pushed message.
 */
package com.obnotro.pure.model;

/** The JSON envelope of a pushed message: its data is the message itself. */
public class BasePushResponse<T> {
    public T data;
}
