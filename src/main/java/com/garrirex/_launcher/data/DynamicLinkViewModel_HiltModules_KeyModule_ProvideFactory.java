package com.garrirex._launcher.data;

import dagger.internal.Factory;

public final class DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    
    @Override
    public Boolean get() {
        // Always true, because only the presence of the entry matters.
        return provide();
    }
    
    public static DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }
    
    public static boolean provide() {
        return DynamicLinkViewModel_HiltModules.KeyModule.provide();
    }
    
    /**
     * Holder idiom: class initialization creates the single stateless instance lazily and
     * thread-safely on first create().
     */
    private static final class InstanceHolder {
        private static final DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
