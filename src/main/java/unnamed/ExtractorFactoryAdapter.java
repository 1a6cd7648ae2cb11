/*
 * Registered with ApiRegistry as a factory that wraps each given TaskSource in a new
 * TaskPermissionRequest.
 */
package unnamed;

public class ExtractorFactoryAdapter implements ApiRegistry.Factory {
    public ExtractorFactoryAdapter() {
    }

    @Override
    public PermissionRequestApi create(TaskSource task) {
        return new TaskPermissionRequest(task);
    }
}
