/*
 * Watches an NSD service registration and calls NsdServiceHelper.handleRegistrationFailure with
 * the stored tag when registration fails or the service ends up under a name other than the one
 * requested; unregistration callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
	public ServiceRegistrationListener(String serviceName, String sdkVersion) {
		this.serviceName = serviceName;
		// The constructor's sdkVersion argument is kept as tag and is the only value passed to the
		// failure handler.
		tag = sdkVersion;
	}

	@Override
	public void onServiceRegistered(NsdServiceInfo serviceInfo) {
		// the system renamed the service, so it is not registered under the requested name
		if (!serviceName.equals(serviceInfo.getServiceName())) {
			NsdServiceHelper.handleRegistrationFailure(tag);
		}
	}

	@Override
	public void onServiceUnregistered(NsdServiceInfo serviceInfo) {}

	@Override
	public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
		NsdServiceHelper.handleRegistrationFailure(tag);
	}

	@Override
	public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {}

	public final String serviceName;
	public final String tag;
}
