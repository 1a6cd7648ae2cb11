/*
 * Computes Reed-Solomon error-correction words over a GaloisField. encode takes the array's
 * leading data words as polynomial coefficients and shifts them up ecBytes degrees. It then
 * divides by a generator and writes the remainder into the last ecBytes slots. Generators are
 * cached by degree: entry d is the product of (x + field.exp(base + i)) for i = 0..d-1, with entry
 * 0 the constant 1, so each new degree multiplies onto the previous one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {

  public final GaloisField field;
  public final List<GaloisFieldPolynomial> cachedGenerators;

  public ReedSolomonEncoder(GaloisField field) {
    this.field = field;
    this.cachedGenerators = new ArrayList<>();
    cachedGenerators.add(new GaloisFieldPolynomial(field, new int[] { 1 }));
  }

  public final GaloisFieldPolynomial buildGenerator(int degree) {
    if (degree >= cachedGenerators.size()) {
      GaloisFieldPolynomial lastGenerator = cachedGenerators.get(cachedGenerators.size() - 1);
      // For example, with only {1} cached and degree 2, d=1 multiplies in (x + exp(base)) and d=2
      // multiplies in (x + exp(base+1)). Both products are cached.
      for (int d = cachedGenerators.size(); d <= degree; d++) {
        int baseValue = field.getGeneratorBase() + d - 1;
        GaloisFieldPolynomial nextGenerator = new GaloisFieldPolynomial(field, new int[] { 1, field.exp(baseValue) });
        lastGenerator = lastGenerator.multiply(nextGenerator);
        cachedGenerators.add(lastGenerator);
      }
    }
    return cachedGenerators.get(degree);
  }

  public void encode(int[] toEncode, int ecBytes) {
    if (ecBytes == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    int dataBytes = toEncode.length - ecBytes;
    if (dataBytes <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }
    GaloisFieldPolynomial generator = buildGenerator(ecBytes);
    int[] infoCoefficients = new int[dataBytes];
    System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
    GaloisFieldPolynomial info = new GaloisFieldPolynomial(field, infoCoefficients);
    info = info.multiplyByMonomial(ecBytes, 1);
    GaloisFieldPolynomial remainder = info.divide(generator)[1];
    int[] coefficients = remainder.getCoefficients();
    // A remainder shorter than ecBytes is right-aligned and padded with leading zeros. For
    // example, ecBytes 4 and three coefficients give one 0 and then the three values.
    int numZeroCoefficients = ecBytes - coefficients.length;
    for (int i = 0; i < numZeroCoefficients; i++) {
      toEncode[dataBytes + i] = 0;
    }
    System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
  }

}
