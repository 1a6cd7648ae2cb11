/*
 * Immutable Job2 value holding an optional code, a required payload and a required priority, with
 * equals and hashCode computed over all three fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EventValue<T> extends Job2<T> {
  public final Integer code;
  public final T payload;
  public final Priority2 priority;

  /**
   * The code may be null, but a null payload or priority throws NullPointerException, so equals
   * and hashCode can dereference those two fields without null checks.
   */
  public EventValue(@Nullable Integer code, T payload, Priority2 priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Nullable
  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority2 getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code
        + ", payload=" + payload
        + ", priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Job2 through its getters, not only this class.
    if (o instanceof Job2) {
      Job2<?> that = (Job2<?>) o;
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && (this.payload.equals(that.getPayload()))
          && (this.priority.equals(that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the three fields in order, multiplying by 1000003 before each XOR; a null code
    // contributes 0, so two instances of this class that are equal produce the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }
}
