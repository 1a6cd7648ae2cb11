/*
 * A single action constant: getActionId returns its stored id, 20170417, and getAction returns a
 * fixed share-story action string.
 */
package unnamed;

public enum ShareStoryType implements ActionCommand {
    SHARE_STORY_ASSET(20170417);

    public int value;

    private ShareStoryType(int value) {
        this.value = value;
    }

    @Override
    public int getActionId() {
        return this.value;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
