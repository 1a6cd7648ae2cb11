/*
 * Immutable value object for a log request, with a builder that checks the two required timing
 * fields before constructing it. The builder's setters map onto the RankHistoryEntry accessor
 * names: setDuration fills requestTimeMs, setTimestamp fills requestUptimeMs, and each other
 * setter fills one nullable field, all returning the builder for chaining. equals, hashCode and
 * toString work field by field, so requests holding the same values compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public final class LogRequest extends RankHistoryEntry {
    /**
     * Returned by getDuration and filled through the builder's setDuration.
     */
    public final long requestTimeMs;
    /**
     * Returned by getTimestamp and filled through the builder's setTimestamp.
     */
    public final long requestUptimeMs;
    /**
     * This field and those below are optional and may be null; equals and hashCode treat null as
     * its own value.
     */
    public final UserProfile clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<HistoryItem> logEvents;
    public final Banner2 qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, UserProfile clientInfo, Integer logSource,
            String logSourceName, List<HistoryItem> logEvents, Banner2 qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    /**
     * Keeps the timing values boxed so that build can tell an unset value (null) from a real zero.
     */
    static final class LogRequestBuilder extends Builder {
        public Long requestTimeMs;
        public Long requestUptimeMs;
        public UserProfile clientInfo;
        public Integer logSource;
        public String logSourceName;
        public List<HistoryItem> logEvents;
        public Banner2 qosTier;

        public LogRequestBuilder() {
        }

        @Override
        public Builder setTimestamp(long timestamp) {
            this.requestUptimeMs = Long.valueOf(timestamp);
            return this;
        }

        @Override
        public Builder setDuration(long duration) {
            this.requestTimeMs = Long.valueOf(duration);
            return this;
        }

        @Override
        public Builder setCode(@Nullable Integer logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override
        public Builder setMessage(@Nullable String logSourceName) {
            this.logSourceName = logSourceName;
            return this;
        }

        @Override
        public Builder setItems(@Nullable List<HistoryItem> logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        @Override
        public Builder setProfile(@Nullable UserProfile clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @Override
        public Builder setBanner(@Nullable Banner2 qosTier) {
            this.qosTier = qosTier;
            return this;
        }

        @Override
        public RankHistoryEntry build() {
            // Collects the names of unset required fields, each with a leading space; if neither
            // is set it ends as " requestTimeMs requestUptimeMs".
            String missing = "";
            if (this.requestTimeMs == null) {
                missing = missing + " requestTimeMs";
            }
            if (this.requestUptimeMs == null) {
                missing = missing + " requestUptimeMs";
            }
            // Empty means both timing fields were set, so the unboxing below cannot hit a null.
            if (missing.isEmpty()) {
                return new LogRequest(this.requestTimeMs.longValue(), this.requestUptimeMs.longValue(), this.clientInfo, this.logSource, this.logSourceName, this.logEvents, this.qosTier);
            }
            // Example: with only setDuration called, the message reads "Missing required
            // properties: requestUptimeMs".
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    @Override
    public long getDuration() {
        return requestTimeMs;
    }

    @Override
    public long getTimestamp() {
        return requestUptimeMs;
    }

    @Override
    @Nullable
    public UserProfile getProfile() {
        return clientInfo;
    }

    @Override
    @Nullable
    public Integer getCode() {
        return logSource;
    }

    @Override
    @Nullable
    public String getMessage() {
        return logSourceName;
    }

    @Override
    @Nullable
    public List<HistoryItem> getItems() {
        return logEvents;
    }

    @Override
    @Nullable
    public Banner2 getBanner() {
        return qosTier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RankHistoryEntry) {
            RankHistoryEntry that = (RankHistoryEntry) o;
            // Timings are compared first through the RankHistoryEntry accessors; only when both
            // match are the other fields read and compared null-safely, where two nulls are equal
            // and a null never equals a non-null.
            if (requestTimeMs == that.getDuration() && requestUptimeMs == that.getTimestamp()) {
                LogRequest other = (LogRequest) that;
                return (clientInfo == null ? other.clientInfo == null : clientInfo.equals(other.clientInfo))
                        && (logSource == null ? other.logSource == null : logSource.equals(other.logSource))
                        && (logSourceName == null ? other.logSourceName == null
                                : logSourceName.equals(other.logSourceName))
                        && (logEvents == null ? other.logEvents == null : logEvents.equals(other.logEvents))
                        && (qosTier == null ? other.qosTier == null : qosTier.equals(other.qosTier));
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, then each field is
        // XORed in and multiplied by 1000003, using 0 for a null field; e.g. requestTimeMs 5 folds
        // to 5 and starts the hash at (5 ^ 1000003) * 1000003. Int overflow simply wraps, which is
        // harmless for a hash.
        int h = ((((int) (requestTimeMs ^ (requestTimeMs >>> 32)) ^ 1000003) * 1000003
                ^ (int) (requestUptimeMs ^ (requestUptimeMs >>> 32))) * 1000003
                ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        // Each optional field is mixed in the same order that equals compares them.
        h = (h ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        h = (h ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003;
        h = (h ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003;
        return h ^ (qosTier == null ? 0 : qosTier.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field, printing null for any optional field left unset.
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo="
                + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents="
                + logEvents + ", qosTier=" + qosTier + "}";
    }
}
