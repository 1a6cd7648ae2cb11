/*
 * A Runnable that keeps a TokenProvider and a flag and on run passes both to
 * TokenProvider._lambda$getToken$1; create only calls the constructor.
 */
package unnamed;

public final class TokenRunnable implements Runnable {
    public final TokenProvider arg$1;
    public final boolean arg$2;

    public static Runnable create(TokenProvider provider, boolean z) {
        return new TokenRunnable(provider, z);
    }

    public TokenRunnable(TokenProvider provider, boolean z) {
        this.arg$1 = provider;
        this.arg$2 = z;
    }

    @Override
    public void run() {
        TokenProvider._lambda$getToken$1(this.arg$1, this.arg$2);
    }
}
