package unnamed;

/** The host of a panel view (TriggerViewHost widens it). */
public interface ViewHost {
}
