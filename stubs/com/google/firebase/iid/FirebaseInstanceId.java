/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID).
 * A plain stand-in: Firebase can't be had here, and it makes no network call. It keeps one instance
 * id and its push token on this machine, made when first asked for; deleting them drops both, and
 * the next call makes new ones. The obfuscated member that the app calls keeps its name.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
  /**
   * Held only in memory, so a new process gets a new id and token; Firebase keeps them in app
   * storage across restarts.
   */
  private String id;
  private String token;

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized String getId() {
    if (id == null) {
      id = UUID.randomUUID().toString();
    }
    return id;
  }

  /** The instance id with its push token (the token is made here, "id:random", as FCM's have the id first). */
  public synchronized Task<InstanceIdResult> getInstanceId() {
    final String currentId = getId();
    if (token == null) {
      token = currentId + ":" + UUID.randomUUID().toString().replace("-", "");
    }
    final String currentToken = token;
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getId() {
        return currentId;
      }

      @Override
      public String getToken() {
        return currentToken;
      }
    });
  }

  public synchronized void deleteInstanceId() throws IOException {
    id = null;
    token = null;
  }

  /** Deletes the instance id and its tokens (obfuscated name the app calls). */
  public void lIlIIIlIIIl() throws IOException {
    deleteInstanceId();
  }
}
