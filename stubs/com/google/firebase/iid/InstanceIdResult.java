/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase Instance ID): what
 * FirebaseInstanceId.getInstanceId() hands its listeners, the instance id and its push token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getId();

  String getToken();
}
