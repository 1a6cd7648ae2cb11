/*
 * Read-only contract for an account's type, token, status, platform, expiry, cid, version code and
 * login state.
 */
package unnamed;

public interface AccountInfo {
  public int getAccountType();

  public String getToken();

  public int getStatus();

  public int getPlatform();

  public long getExpireTime();

  public String getCid();

  public int getVersionCode();

  public boolean isLoggedIn();
}
