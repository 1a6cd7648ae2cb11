/*
 * Runnable that holds a scheduler service and its job parameters, so the service's onStartJob work
 * can run later. create wraps the pair and returns it as a plain Runnable.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobServiceRunnable implements Runnable {
  public final JobInfoSchedulerService service;
  public final JobParameters parameters;

  public JobServiceRunnable(JobInfoSchedulerService service, JobParameters parameters) {
    this.service = service;
    this.parameters = parameters;
  }

  public static Runnable create(JobInfoSchedulerService service, JobParameters parameters) {
    return new JobServiceRunnable(service, parameters);
  }

  @Override
  public void run() {
    // Delegates to the service's static lambda body and passes both captured values unchanged.
    JobInfoSchedulerService._lambda$onStartJob$0(service, parameters);
  }
}
