/*
 * Declares a logging contract in which every method takes a format string and varargs, named
 * either by severity, such as verbose or fatal, or by area, such as network or audio.
 */
package unnamed;

public interface Logger3 {

  void logVerbose(String format, Object... objects);

  void logDebug(String format, Object... objects);

  void logInfo(String format, Object... objects);

  void logWarning(String format, Object... objects);

  void logErrorMessage(String format, Object... objects);

  void logWtf(String format, Object... objects);

  void logTrace(String format, Object... objects);

  void logNotice(String format, Object... objects);

  void logFatal(String format, Object... objects);

  void logAlert(String format, Object... objects);

  void logEmergency(String format, Object... objects);

  void logLifecycle(String format, Object... objects);

  void logNetwork(String format, Object... objects);

  void logStorage(String format, Object... objects);

  void logRender(String format, Object... objects);

  void logInput(String format, Object... objects);

  void logAudio(String format, Object... objects);

  void logVideo(String format, Object... objects);

  /**
   * Unlike the rest, takes the level and tag as explicit int arguments instead of implying them by
   * the method name.
   */
  void logMessageWithLevel(String format, int logLevel, int tag, Object... objects);

  void logMessage(String format, Object... objects);

  void logDetail(String format, Object... objects);

  void logTiming(String format, Object... objects);

}
