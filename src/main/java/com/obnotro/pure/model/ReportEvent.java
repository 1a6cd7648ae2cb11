/*
 * A value object compared by its name and cid, so equal events collapse into one entry in
 * hash-based sets and maps.
 */
package com.obnotro.pure.model;

import java.util.Objects;

public class ReportEvent {
    public String name;
    public String cid;

    /**
     * The parameter order is cid then name, the reverse of the field declarations.
     */
    public ReportEvent(String cid, String name) {
        this.name = name;
        this.cid = cid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal to a ReportEvent.
        if (o == null || ReportEvent.class != o.getClass()) return false;
        ReportEvent that = (ReportEvent) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(cid, that.cid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, cid);
    }
}
