/*
 * Robolectric tests of how HomeFragment fills its slider from the slides JSON that the portfolio
 * server serves. serve() writes a body into a temporary folder under the path the server looks for
 * and points portfolio.root at it. The server reads that setting on each request, and the @After
 * hook clears it so the next test gets the default folder again.
 */
package com.velmevel.personalprofile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daimajia.slider.library.SliderAdapter;
import com.velmevel.personalprofile.Host;
import com.velmevel.personalprofile.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderLoadHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void serveTheDefaultFiles() {
        System.clearProperty("portfolio.root");
    }

    private static HomeFragment home() throws Exception {
        // Starts a fresh HomeActivity on each call, so the fragment loads the slides anew from
        // whatever the server serves at that moment.
        return (HomeFragment) Host.start().get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Points the portfolio server at a folder holding only this slides file. */
    private void serve(String json) throws Exception {
        // PortfolioServer joins the request path onto the root folder, so the file must sit under
        // this relative path, with the same casing.
        File file = new File(folder.getRoot(), "mobileAppRes/sliderImages/sliderImages.JSON");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("portfolio.root", folder.getRoot().getPath());
    }

    @Test
    public void theSlidesComeFromThePortfolioServer() throws Exception {
        // With no portfolio.root set, the server serves its default folder, whose file lists these
        // three slides; the third image's URL points back at the server's own host.
        SliderAdapter slides = Host.slides(home().slider);

        assertEquals(3, slides.getCount());
        assertEquals("Reckless Stunts Racing", slides.getSliderView(0).getDescription());
        assertEquals("Sugar Monster", slides.getSliderView(1).getDescription());
        assertEquals("Balloons Flee", slides.getSliderView(2).getDescription());
        assertEquals("http://portfolio.example/mobileAppRes/sliderImages/slide3.png", slides.getSliderView(2).getUrl());
    }

    @Test
    public void aBrokenBodyKeepsTheSlidesBeforeIt() throws Exception {
        // The second entry has no src. The test expects loading to stop there, keeping One and
        // dropping Three, even though Three is well formed.
        serve("{\"sliderImages\": {\"image\": [{\"name\": \"One\", \"src\": \"http://portfolio.example/1.png\"},"
                + " {\"name\": \"No src\"}, {\"name\": \"Three\", \"src\": \"http://portfolio.example/3.png\"}]}}");
        SliderAdapter slides = Host.slides(home().slider);
        assertEquals(1, slides.getCount());
        assertEquals("One", slides.getSliderView(0).getDescription());

        // A body that is not JSON still leaves a slider set, holding no slides, unlike the missing
        // file in the next test, which leaves it null.
        serve("<html>not the slides</html>");
        assertEquals(0, Host.slides(home().slider).getCount());
    }

    @Test
    public void aFailureLeavesTheSliderUnset() throws Exception {
        // The empty temporary folder makes the server answer 404 for the slides file.
        System.setProperty("portfolio.root", folder.getRoot().getPath());

        assertNull(home().slider);
    }
}
