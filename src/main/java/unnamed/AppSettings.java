/*
 * Holds one application's server-side settings as public fields with getters, and parses
 * per-dialog feature entries from JSON. The static getDialogFeatureConfig fetches an application's
 * settings through AppSettingsManager. It then walks a two-level map, from action name to feature
 * name, to reach a DialogFeature. DialogFeature.parseFromJSON builds each entry from a JSON object
 * and hands its version list to parseVersionSpec. It returns null for any entry whose name is
 * malformed.
 */
package unnamed;

import android.net.Uri;

import java.util.EnumSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public and mutable, and each getter returns the stored reference itself. For example,
 * getDialogFeatureConfigs hands back the same map held in dialogConfigMap.
 */
public final class AppSettings {

    public boolean supportsImplicitLogging;
    public String nuxContent;
    public boolean nuxEnabled;
    public boolean customTabsEnabled;
    /**
     * The outer key is an action name and the inner key a feature name, and getDialogFeatureConfig
     * reads them in that order.
     */
    public Map<String, Map<String, DialogFeature>> dialogConfigMap;
    public ErrorClassification errorClassification;
    public int smartLoginBookmarkIconURL;
    public boolean aamEnabled;
    public EnumSet<LoginOption> smartLoginOptions;
    public String smartLoginOptionsParam;
    public String sdkUpdateMessage;
    public boolean advertiserIDCollectionEnabled;
    public boolean errorReportEnabled;
    public JSONArray codelessEventMappings;
    public String sdkVersion;
    public boolean eventBindingsEnabled;

    /**
     * Parameters come in a different order from the fields. For example, smartLoginBookmarkIconURL
     * is fifth and dialogConfigMap seventh, so positional callers must follow this signature, not
     * the field list.
     */
    public AppSettings(
            boolean supportsImplicitLogging,
            String nuxContent,
            boolean nuxEnabled,
            boolean customTabsEnabled,
            int smartLoginBookmarkIconURL,
            EnumSet<LoginOption> smartLoginOptions,
            Map<String, Map<String, DialogFeature>> dialogConfigMap,
            boolean aamEnabled,
            ErrorClassification errorClassification,
            String smartLoginOptionsParam,
            String sdkUpdateMessage,
            boolean advertiserIDCollectionEnabled,
            boolean errorReportEnabled,
            JSONArray codelessEventMappings,
            String sdkVersion,
            boolean eventBindingsEnabled) {
        this.supportsImplicitLogging = supportsImplicitLogging;
        this.nuxContent = nuxContent;
        this.nuxEnabled = nuxEnabled;
        this.customTabsEnabled = customTabsEnabled;
        this.dialogConfigMap = dialogConfigMap;
        this.errorClassification = errorClassification;
        this.smartLoginBookmarkIconURL = smartLoginBookmarkIconURL;
        this.aamEnabled = aamEnabled;
        this.smartLoginOptions = smartLoginOptions;
        this.smartLoginOptionsParam = smartLoginOptionsParam;
        this.sdkUpdateMessage = sdkUpdateMessage;
        this.advertiserIDCollectionEnabled = advertiserIDCollectionEnabled;
        this.errorReportEnabled = errorReportEnabled;
        this.codelessEventMappings = codelessEventMappings;
        this.sdkVersion = sdkVersion;
        this.eventBindingsEnabled = eventBindingsEnabled;
    }

    /**
     * Returns null when the action or feature name is null or empty, when no settings exist for
     * the application, or when the action has no entry. Otherwise it returns the inner map's value
     * for featureName, which may itself be null.
     */
    public static DialogFeature getDialogFeatureConfig(String applicationId, String actionName, String featureName) {
        if (!UrlUtils.isNullOrEmpty(actionName) && !UrlUtils.isNullOrEmpty(featureName)) {
            AppSettings settings = AppSettingsManager.getAppSettings(applicationId);
            if (settings != null) {
                Map<String, DialogFeature> featureMap = settings.getDialogFeatureConfigs().get(actionName);
                if (featureMap != null) {
                    return featureMap.get(featureName);
                }
            }
        }
        return null;
    }

    public boolean getCustomTabsEnabled() {
        return customTabsEnabled;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public JSONArray getCodelessEventMappings() {
        return codelessEventMappings;
    }

    public boolean getAdvertiserIDCollectionEnabled() {
        return advertiserIDCollectionEnabled;
    }

    public boolean getErrorReportEnabled() {
        return errorReportEnabled;
    }

    public int getSmartLoginBookmarkIconURL() {
        return smartLoginBookmarkIconURL;
    }

    public Map<String, Map<String, DialogFeature>> getDialogFeatureConfigs() {
        return this.dialogConfigMap;
    }

    public String getNuxContent() {
        return nuxContent;
    }

    public EnumSet<LoginOption> getSmartLoginOptions() {
        return smartLoginOptions;
    }

    public boolean getAamEnabled() {
        return aamEnabled;
    }

    public boolean getNuxEnabled() {
        return nuxEnabled;
    }

    public ErrorClassification getErrorClassification() {
        return errorClassification;
    }

    public boolean supportsImplicitLogging() {
        return supportsImplicitLogging;
    }

    public static class DialogFeature {

        public String name;
        public Uri fallbackUrl;
        public String featureName;
        public int[] featureVersionSpec;

        public DialogFeature(String nameIn, String dialogNameWithFeature, Uri fallbackUrlIn, int[] featureVersionSpecIn) {
            name = nameIn;
            featureName = dialogNameWithFeature;
            fallbackUrl = fallbackUrlIn;
            featureVersionSpec = featureVersionSpecIn;
        }

        /**
         * Returns the base name of this dialog.
         */
        public String getName() {
            return name;
        }

        public String getFeatureName() {
            return featureName;
        }

        public Uri getUrl() {
            return fallbackUrl;
        }

        public int[] getVersions() {
            return featureVersionSpec;
        }

        /**
         * Creates new DialogFeature from JSONObject
         */
        public static DialogFeature parseFromJSON(JSONObject dialogFeatureJSON) {

            // Returns null if the dialog name is null or empty
            String dialogName = dialogFeatureJSON.optString("name");
            if (UrlUtils.isNullOrEmpty(dialogName)) {
                return null;
            }

            // Returns null if the dialog name is not well formed
            String[] fields = dialogName.split("\\|");
            // Java's split drops trailing empty strings. So "share|" yields one field and is
            // rejected here. "|photo" yields two fields and is rejected by the emptiness check
            // below. "share|photo" gives name share and feature photo.
            if (fields.length != 2) {
                return null;
            }

            // Returns null if either part of dialog name is empty or null
            String dialogNameWithoutFeature = fields[0];
            String featureName = fields[1];
            if (UrlUtils.isNullOrEmpty(dialogNameWithoutFeature) || UrlUtils.isNullOrEmpty(featureName)) {
                return null;
            }

            // Parse the fallback url
            String fallbackUrlString = dialogFeatureJSON.optString("url");
            // optString returns an empty string for a missing key, so an absent url leaves
            // fallbackUrl null instead of parsing an empty Uri.
            Uri fallbackUrl = null;
            if (!UrlUtils.isNullOrEmpty(fallbackUrlString)) {
                fallbackUrl = Uri.parse(fallbackUrlString);
            }

            // Parse the version spec
            int[] featureVersionSpec = parseVersionSpec(dialogFeatureJSON.optJSONArray("versions"));
            // featureVersionSpec is null when the JSON has no versions array, so callers of
            // getVersions must allow for null.
            return new DialogFeature(
                    dialogNameWithoutFeature,
                    featureName,
                    fallbackUrl,
                    featureVersionSpec);
        }

        // Parses an array of versions to support.
        public static int[] parseVersionSpec(JSONArray versionsJSON) {
            // Stays null when versionsJSON is null, so a missing list and an empty list differ: an
            // empty JSON array gives a zero-length int array.
            int[] versionSpecArray = null;
            if (versionsJSON != null) {
                int numVersions = versionsJSON.length();
                versionSpecArray = new int[numVersions];
                for (int i = 0; i < numVersions; i++) {
                    // -1 marks an unreadable entry, so a stored value of -1 cannot be told apart
                    // from a bad one. The output keeps one slot per input index. For example, [5,
                    // "abc"] becomes [5, -1] after the failed parse below is logged.
                    int version = versionsJSON.optInt(i, -1);
                    if (version == -1) {
                        // Entries that are not plain numbers are read as strings and parsed; -1 if that fails
                        String versionString = versionsJSON.optString(i);
                        // An empty string skips parsing and keeps -1.
                        if (!UrlUtils.isNullOrEmpty(versionString)) {
                            try {
                                version = Integer.parseInt(versionString);
                            } catch (NumberFormatException nfe) {
                                UrlUtils.logException("FacebookSDK", nfe);
                                version = -1;
                            }
                        }
                    }
                    versionSpecArray[i] = version;
                }
            }

            return versionSpecArray;
        }
    }
}
