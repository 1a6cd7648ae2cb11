/*
 * Holds a DNS response read from JSON as plain public fields that Gson fills by their serialized
 * names. equals, hashCode and toString each cover the same nine fields in declaration order, which
 * gives the class value semantics.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Serialized names match the DNS JSON keys and the labels in toString, such as RA, RD and TC.
 */
public final class DnsResponse {
    /**
     * AD and CD carry no annotation, so Gson's default naming reads them under their field names,
     * which already match the keys.
     */
    public boolean AD;

    /**
     * Stays null when the Answer key is absent, and getAnswers returns it unchanged.
     */
    @SerializedName("Answer")
    public List<DnsAnswer> answers;

    public boolean CD;

    @SerializedName("Comment")
    public String comment;

    @SerializedName("Question")
    public List<Object> questions;

    @SerializedName("RA")
    public boolean recursionAvailable;

    @SerializedName("RD")
    public boolean recursionDesired;

    @SerializedName("Status")
    public int status;

    @SerializedName("TC")
    public boolean truncated;

    public final int getStatus() {
        return this.status;
    }

    public final List<DnsAnswer> getAnswers() {
        return this.answers;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; a null or foreign object fails instanceof and falls to
        // false.
        if (this != obj) {
            if (obj instanceof DnsResponse) {
                DnsResponse dnsResponse = (DnsResponse) obj;
                // Booleans and status are compared with ==, while the answers, comment and
                // questions references go through Intrinsics.areEqual.
                if (this.AD == dnsResponse.AD && Intrinsics.areEqual(this.answers, dnsResponse.answers) && this.CD == dnsResponse.CD && Intrinsics.areEqual(this.comment, dnsResponse.comment) && Intrinsics.areEqual(this.questions, dnsResponse.questions) && this.recursionAvailable == dnsResponse.recursionAvailable && this.recursionDesired == dnsResponse.recursionDesired && this.status == dnsResponse.status && this.truncated == dnsResponse.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, where booleans count as 1 or 0 and
        // null references as 0. With every field false or null, status 0 hashes to 0, and status 1
        // hashes to 31.
        int hashCode = ((((this.AD ? 1 : 0) * 31) + (this.answers != null ? this.answers.hashCode() : 0)) * 31 + (this.CD ? 1 : 0)) * 31;
        String str = this.comment;
        int hashCode2 = (((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.questions != null ? this.questions.hashCode() : 0)) * 31) + (this.recursionAvailable ? 1 : 0)) * 31) + (this.recursionDesired ? 1 : 0)) * 31;
        return ((hashCode2 + Integer.hashCode(this.status)) * 31) + (this.truncated ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels reuse the JSON key names rather than the Java field names.
        return "DnsResponse(AD=" + this.AD + ", Answer=" + this.answers + ", CD=" + this.CD + ", Comment=" + this.comment + ", Question=" + this.questions + ", RA=" + this.recursionAvailable + ", RD=" + this.recursionDesired + ", Status=" + this.status + ", TC=" + this.truncated + ')';
    }
}
