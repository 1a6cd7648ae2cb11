/*
 * Wraps a non-null string printed as is; equality stays by identity.
 */
package unnamed;

public final class Symbol {
	public final String symbol;

	public Symbol(String symbol) {
		Intrinsics.checkParameterIsNotNull(symbol, "symbol");
		this.symbol = symbol;
	}

	@Override
	public String toString() {
		return this.symbol;
	}
}
