/*
 * Joins the message and state listener contracts in one deprecated type.
 */
package unnamed;

@Deprecated
public interface LegacyListener extends MessageListener, StateListener {}
