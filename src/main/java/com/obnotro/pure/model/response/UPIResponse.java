/*
 * Holds seven public string fields and no methods, each null until assigned.
 */
package com.obnotro.pure.model.response;

public class UPIResponse {
    public String pa;
    public String pn;
    public String mc;
    public String tr;
    public String tn;
    public String am;
    public String cu;
}
