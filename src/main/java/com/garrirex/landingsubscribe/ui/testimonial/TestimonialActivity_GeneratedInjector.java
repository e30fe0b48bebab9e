/*
 * Declares the single call through which a component fills in a TestimonialActivity's
 * dependencies.
 */
package com.garrirex.landingsubscribe.ui.testimonial;

/**
 * Injector interface for Hilt_TestimonialActivity.
 */
public interface TestimonialActivity_GeneratedInjector {
  void injectTestimonialActivity(TestimonialActivity testimonialActivity);
}
