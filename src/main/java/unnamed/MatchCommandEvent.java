/*
 * Carries one RealMatchCommand, set by the constructor, in a public field that callers may
 * replace.
 */
package unnamed;

public class MatchCommandEvent {
    public RealMatchCommand data;

    public MatchCommandEvent(RealMatchCommand realMatchCommand) {
        data = realMatchCommand;
    }

}
