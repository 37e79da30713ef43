package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorraria.comm.image.OkHttpAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's @GlideModule (OkHttpAppGlideModule): Glide
 * finds this class by name at its start, applies the module and builds its request managers as
 * ImageRequestManager.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Built once here and used for options, components and the manifest setting.
   */
  private final OkHttpAppGlideModule appGlideModule;

  /**
   * The context is not used; the module is built without one.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new OkHttpAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // The OkHttp library module registers first and the app module second. The app module's
    // registrations therefore come after the OkHttp ones.
    new com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The app module decides whether Glide also reads modules from the manifest.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // No library module is excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory on each call; it holds no state.
    return new GeneratedRequestManagerFactory();
  }
}
