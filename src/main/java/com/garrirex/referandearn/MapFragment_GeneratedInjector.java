/*
 * Lets a component inject fields into a MapFragment.
 */
package com.garrirex.referandearn;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
