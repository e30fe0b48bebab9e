package com.garrirex._launcher.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicLinkViewModel_HiltModules {
    
    private DynamicLinkViewModel_HiltModules() {
        super();
    }
    
    @dagger.Module()
    public static final class KeyModule {
        
        private KeyModule() {
            super();
        }
        
        /**
         * Entry in the key map marks DynamicLinkViewModel as available to Hilt. The value true is
         * only a marker.
         */
        @Provides
        @IntoMap
        @LazyClassKey(DynamicLinkViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
    
    @dagger.Module()
    public abstract static class BindsModule {
        
        private BindsModule() {
            super();
        }
        
        /**
         * Puts the view model into the ViewModel map under its class. LazyClassKey avoids loading
         * the class until the key is looked up.
         */
        @Binds
        @IntoMap
        @LazyClassKey(DynamicLinkViewModel.class)
        public abstract ViewModel binds(DynamicLinkViewModel vm);
    }
}
