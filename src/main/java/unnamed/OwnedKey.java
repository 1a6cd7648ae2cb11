/*
 * A message token that holds a TokenOwner and a string key in final fields.
 */
package unnamed;

public class OwnedKey implements MessageClient.MessageToken {
    public final TokenOwner owner;
    public final String key;

    public OwnedKey(TokenOwner owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
