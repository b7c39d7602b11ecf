/*
 * Robolectric tests check that the app's packaged resources resolve as the manifest, strings, ad
 * attributes and themes expect. Each test reads through the shared Application and its Resources.
 */
package com.zenderex.war;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void manifestUsesTheAppResources() throws Exception {
        // GET_META_DATA is needed for info.metaData to be filled; without it metaData is null and
        // getInt would throw.
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Program", res.getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(res.getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void textsAreEachTheirOwn() {
        int[] ids = {R.string.common_google_play_services_unknown_issue, R.string.s1, R.string.s2, R.string.s3,
                R.string.s4, R.string.s5, R.string.s6, R.string.s7};
        // Each id must give "Text " plus its index, e.g. ids[3] gives "Text 3", so two ids sharing
        // one string fail.
        for (int i = 0; i < 8; i++) assertEquals("Text " + i, res.getString(ids[i]));
    }

    @Test
    public void adsAttrsGiveEachValueAtItsIndex() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "1")
                .addAttribute(R.attr.adSizes, "2").addAttribute(R.attr.adUnitId, "3").build(), R.styleable.AdsAttrs);
        String values = "";
        // The AdsAttrs_* constants are indices into the R.styleable.AdsAttrs array. Indexing that
        // array gives the attribute id whose name is printed beside the value read at the same
        // index.
        for (int i : new int[] {R.styleable.AdsAttrs_adSize, R.styleable.AdsAttrs_adSizes, R.styleable.AdsAttrs_adUnitId})
            values += res.getResourceEntryName(R.styleable.AdsAttrs[i]) + "=" + a.getString(i) + " ";
        assertEquals("adSize=1 adSizes=2 adUnitId=3 ", values);
    }

    @Test
    public void onlyThePlainUnityThemeIsOpaque() {
        String translucent = "";
        for (int style : new int[] {R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent, R.style.Theme_IAPTheme})
            translucent += res.getResourceEntryName(style) + "="
                    + app.obtainStyledAttributes(style, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false) + " ";
        assertEquals("UnityThemeSelector=false UnityThemeSelector.Translucent=true Theme.IAPTheme=true ", translucent);
    }
}
