package com.garrirex.agora.openlive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HundredMsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HundredMsActivity_GeneratedInjector {
  /**
   * The parameter type is HundredMsActivity, so the base class must cast itself to reach this
   * method.
   */
  void injectHundredMsActivity(HundredMsActivity hundredMsActivity);
}
