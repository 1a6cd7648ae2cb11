/*
 * Token-result callback that, while holding target's monitor, calls
 * FirebaseInstanceId.lllllIllIIIIIll on target's outer instance only when target.llIlIlIlIIlIIII()
 * returns true; the token itself is not read.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdTokenCleanup implements ResultConsumer {
        public InstanceIdTokenCleanup(FirebaseInstanceId.lllIlllIIIIlllI p1) {
            this.target = p1;
        }

        @Override
        public final void onResult(TokenResult token) {
            // Holding the lock makes the check and the call a single step against other code
            // synchronized on target.
            synchronized (this.target) {
                if (this.target.llIlIlIlIIlIIII()) {
                    FirebaseInstanceId.lllllIllIIIIIll(this.target.this$0);
                }
            }
        }
        public final FirebaseInstanceId.lllIlllIIIIlllI target;
    }
