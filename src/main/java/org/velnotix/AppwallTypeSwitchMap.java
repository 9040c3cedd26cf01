/*
 * Maps each appwall type constant, by its ordinal, to a fixed case number for a switch: TOP to 1,
 * FEATURE to 2, GAME to 3 and TOOL to 4.
 */
package org.velnotix;

import com.cloudtech.ads.vo.AdsVO;

public class AppwallTypeSwitchMap {
  /**
   * Indexed by ordinal and sized to the enum's constant count; any slot not set below stays 0.
   */
  public static final int[] $SwitchMap$com$cloudtech$ads$vo$AdsVO$APPWALL_TYPE = new int[AdsVO.APPWALL_TYPE.values().length];

  static {
    // Each assignment is guarded on its own, so a constant that is absent from the enum at run
    // time throws NoSuchFieldError, which is swallowed. Only that slot is left at 0 and the rest
    // are still filled.
    try {
      $SwitchMap$com$cloudtech$ads$vo$AdsVO$APPWALL_TYPE[AdsVO.APPWALL_TYPE.TOP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$cloudtech$ads$vo$AdsVO$APPWALL_TYPE[AdsVO.APPWALL_TYPE.FEATURE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$cloudtech$ads$vo$AdsVO$APPWALL_TYPE[AdsVO.APPWALL_TYPE.GAME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$cloudtech$ads$vo$AdsVO$APPWALL_TYPE[AdsVO.APPWALL_TYPE.TOOL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
