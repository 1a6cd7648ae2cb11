/*
 * Pairs the code kept by BaseError with a free-text description.
 */
package unnamed;

public final class ErrorResponse extends BaseError {

  public final String description;

  public ErrorResponse(String code, String description2) {
    super(code);
    description = description2;
  }
}
