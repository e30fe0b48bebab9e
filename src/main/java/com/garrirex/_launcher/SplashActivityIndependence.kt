/*
 * Declares an empty class with no members or behavior.
 */
package com.garrirex._launcher

class SplashActivityIndependence
{

}
