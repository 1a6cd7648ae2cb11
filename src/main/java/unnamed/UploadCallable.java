/*
 * Binds an UploadService, a BatchRequest and a position so they can run later as a
 * BlockingExecutor task. execute passes all three to the service's static lambdaUpload0 and
 * returns its result.
 */
package unnamed;

public final class UploadCallable implements BlockingExecutor.Task {
  public final UploadService service;
  public final BatchRequest batchRequest;
  public final int position;

  public UploadCallable(UploadService service, BatchRequest batchRequest, int position) {
    this.service = service;
    this.batchRequest = batchRequest;
    this.position = position;
  }

  public static BlockingExecutor.Task create(UploadService service, BatchRequest batchRequest, int position) {
    return new UploadCallable(service, batchRequest, position);
  }

  @Override
  public Object execute() {
    return UploadService.lambdaUpload0(service, batchRequest, position);
  }
}
