/*
 * Declares a host that can reset, report its version, and apply or query filters on a target.
 */
package unnamed;

public interface FilterHost {
    void reset();

    ApiVersion getVersion();

    FilterTarget applyFilter(FilterTarget filterTarget, FilterTarget.FilterKind filterKind);

    boolean hasFilter(FilterTarget filterTarget, int i);
}
