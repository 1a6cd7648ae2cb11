/*
 * Stand-in for io.agora.rtc.video.BeautyOptions (Agora RTC SDK 3.x). A plain stand-in: the beauty
 * settings handed to the stand-in engine.
 */
package io.agora.rtc.video;

public class BeautyOptions {
  public int lighteningContrastLevel;
  public float lighteningLevel;
  public float smoothnessLevel;
  public float rednessLevel;

  public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness) {
    this.lighteningContrastLevel = contrastLevel;
    this.lighteningLevel = lightening;
    this.smoothnessLevel = smoothness;
    this.rednessLevel = redness;
  }
}
