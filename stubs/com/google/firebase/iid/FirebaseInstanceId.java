/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID).
 * A plain stand-in: Firebase can't be had here, and it makes no network call. It keeps one instance
 * id on this machine, made when first asked for; deleting it drops it, and the next call makes a new
 * one. The obfuscated member that the app calls keeps its name.
 */
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
  private String id;

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized String getId() {
    if (id == null) {
      id = UUID.randomUUID().toString();
    }
    return id;
  }

  public synchronized void deleteInstanceId() throws IOException {
    id = null;
  }

  /** Deletes the instance id and its tokens (obfuscated name the app calls). */
  public void lIlIIIlIIIl() throws IOException {
    deleteInstanceId();
  }
}
