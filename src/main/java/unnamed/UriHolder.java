/*
 * Mutable pair of a path and a UriResolver scheme, both null until their public fields are set.
 */
package unnamed;

public class UriHolder {
  public String path;
  public UriResolver.Scheme scheme;

  public UriHolder() {
  }

  public String getPath() {
    return this.path;
  }

  public UriResolver.Scheme getScheme() {
    return this.scheme;
  }
}
