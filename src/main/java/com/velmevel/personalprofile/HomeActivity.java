/*
 * Single-activity host that swaps one fragment at a time in fragment_container and keeps a page
 * code in currentPage: 1 home, 2 portfolio, 3 skills, 4 profile, 5 contact. The home fragment's
 * buttons call the OnHomeFragmentInteractionListener methods, which replace the fragment, set the
 * code and set the toolbar title. onBackPressed uses the code to return to a fresh home fragment
 * with the mirrored slide animation, or leaves from home. menuOpen is kept in step by
 * GuillotineListener and makes back close the menu first. currentPage survives recreation through
 * the saved instance state.
 */
package com.velmevel.personalprofile;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevel.personalprofile.fragments.Callback;
import com.velmevel.personalprofile.fragments.ContactFragment;
import com.velmevel.personalprofile.fragments.HomeFragment;
import com.velmevel.personalprofile.fragments.OnFragmentInteractionListener;
import com.velmevel.personalprofile.fragments.OnHomeFragmentInteractionListener;
import com.velmevel.personalprofile.fragments.OnSkillsFragmentInteractionListener;
import com.velmevel.personalprofile.fragments.PortfolioFragment;
import com.velmevel.personalprofile.fragments.ProfileFragment;
import com.velmevel.personalprofile.fragments.ProfileInteractionListener;
import com.velmevel.personalprofile.fragments.SkillsFragment;
import com.velmevel.personalprofile.font.FontOverrider;
import com.yalantis.guillotine.animation.GuillotineAnimation;

public class HomeActivity extends AppCompatActivity implements OnFragmentInteractionListener, OnHomeFragmentInteractionListener, Callback, ProfileInteractionListener,OnSkillsFragmentInteractionListener{

    /**
     * Stays 0 until showHomeFragment runs. Code 0 falls to the default branch of onBackPressed.
     */
    private int currentPage = 0;

    Toolbar toolbar;
    View hamburgerButton;
    CoordinatorLayout rootLayout;


    GuillotineAnimation guillotineMenu;
    private ImageView logoImage;
    private TextView titleText;

    /**
     * Written only by GuillotineListener's open and close callbacks. While it is true, back closes
     * the menu instead of changing pages.
     */
    boolean menuOpen=false;

    private void showHomeFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the previous fragment, so
        // this check keeps a second home fragment from being added on top of it.
        if(fragmentManager.findFragmentById(com.velmevel.personalprofile.R.id.fragment_container) == null){
            HomeFragment home = new HomeFragment();
            fragmentManager.beginTransaction().add(com.velmevel.personalprofile.R.id.fragment_container,home,"home_fragment").commit();
        }

        // Set even when no fragment was added. onCreate then overwrites it with the saved code.
        currentPage = 1;
    }
    private void showSkillsFragment() {
        // None of these transactions is added to the back stack, so the switch in onBackPressed is
        // what brings the user back to home.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SkillsFragment skillsFragment = new SkillsFragment();

        // Each return to home plays the mirror of its forward animation. Skills and profile enter
        // with slide_in_left and return with slide_in_right; portfolio and contact do the reverse.
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

        transaction.replace(R.id.fragment_container, skillsFragment, "portfolio_fragment");
        transaction.commit();

        currentPage = 3;
    }
    private void showProfileFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ProfileFragment profileFragment = new ProfileFragment();

        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

        transaction.replace(R.id.fragment_container, profileFragment, "profile_fragment");
        transaction.commit();

        currentPage = 4;
    }
    private void showContactFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ContactFragment contactFragment = new ContactFragment();

        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.fragment_container, contactFragment, "contact_fragment");
        transaction.commit();

        currentPage = 5;
    }

    private void showPortfolioFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PortfolioFragment portfolioFragment = new PortfolioFragment();

        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.fragment_container, portfolioFragment, "portfolio_fragment");
        transaction.commit();

        currentPage = 2;
    }

    private void backToHomeFromPortfolio() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new HomeFragment is built on every return, so its onCreateView runs again and requests
        // the slides again.
        HomeFragment homeFragment = new HomeFragment();

        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

        transaction.replace(R.id.fragment_container, homeFragment, "portfolio_home");
        transaction.commit();

        currentPage = 1;
    }
    private void backToHomeFromSkills() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();

        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.fragment_container, homeFragment, "portfolio_home");
        transaction.commit();

        currentPage = 1;
    }
    private void backToHomeFromProfile() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();

        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.fragment_container, homeFragment, "portfolio_home");
        transaction.commit();

        currentPage = 1;
    }

    private void backToHomeFromContact() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();

        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

        transaction.replace(R.id.fragment_container, homeFragment, "portfolio_home");
        transaction.commit();

        currentPage = 1;
    }


    /**
     * The uri is not used. PortfolioClickListener passes null.
     */
    @Override
    public void onPortfolioSelected(Uri uri) {
        showPortfolioFragment();
        titleText.setText("Portfolio");
    }

    @Override
    public void onProfileSelected() {
        showProfileFragment();
        titleText.setText("Profile");
    }

    @Override
    public void onSkillsSelected() {
        showSkillsFragment();
        titleText.setText("Skills");
    }

    @Override
    public void onContactSelected() {
        showContactFragment();
        titleText.setText("Contact");
    }

    @Override
    public void onBackPressed() {
        // An open menu takes priority. The press only closes it and currentPage is left unchanged.
        if(menuOpen){
            guillotineMenu.close();
        }
        else{
            switch (currentPage) {
                // Home, and any unknown code, let the framework handle back, which finishes the
                // activity.
                case 1:
                    super.onBackPressed();
                    break;
                case 2:
                    titleText.setText("Northbeam");
                    backToHomeFromPortfolio();
                    break;
                case 3:
                    titleText.setText("Northbeam");
                    backToHomeFromSkills();
                    break;
                case 4:
                    titleText.setText("Northbeam");
                    backToHomeFromProfile();
                    break;
                case 5:
                    titleText.setText("Northbeam");
                    backToHomeFromContact();
                    break;
                default:
                    super.onBackPressed();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontOverrider.overrideFont(getApplicationContext(), "SERIF", "fonts/calibri.ttf");
        setContentView(com.velmevel.personalprofile.R.layout.activity_home);
        toolbar = (Toolbar) findViewById(com.velmevel.personalprofile.R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The action bar title is cleared so only toolbar_text_view shows a title.
            getSupportActionBar().setTitle(null);
        }
        rootLayout = (CoordinatorLayout) findViewById(com.velmevel.personalprofile.R.id.root);
        hamburgerButton = findViewById(com.velmevel.personalprofile.R.id.content_hamburger2);
        titleText = (TextView) findViewById(com.velmevel.personalprofile.R.id.toolbar_text_view);
        // Inflated with no parent, then added to rootLayout with MATCH_PARENT for both width and
        // height and weight 1.
        final View contentView = LayoutInflater.from(this).inflate(com.velmevel.personalprofile.R.layout.guillotine, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        contentView.setLayoutParams(layoutParams);
        rootLayout.addView(contentView);

        // Both hamburger views are passed to the builder: the one inside the inflated menu and the
        // one in the toolbar. setClosedOnStart(true) starts with the menu closed, so menuOpen's
        // initial false matches it. The listener gets contentView so it can find demo_text_view
        // inside the menu.
        guillotineMenu = new GuillotineAnimation.GuillotineBuilder(contentView, contentView.findViewById(com.velmevel.personalprofile.R.id.guillotine_hamburger), hamburgerButton)
                .setStartDelay(250L)
                .setActionBarViewForAnimation(toolbar)
                .setClosedOnStart(true)
                .setGuillotineListener(new GuillotineListener(this,contentView))
                .build();

        // showHomeFragment runs before the restore below, so its currentPage = 1 holds only on a
        // fresh start.
        showHomeFragment();
        // After a rotation the shown page is the restored one, and so is its code.
        if (savedInstanceState != null) currentPage = savedInstanceState.getInt("currentPage");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the "currentPage" read in onCreate.
        outState.putInt("currentPage", currentPage);
    }

    @Override
    protected void onDestroy() {
        logoImage = null;
        titleText = null;
        toolbar = null;
        hamburgerButton = null;
        rootLayout = null;
        guillotineMenu = null;
        super.onDestroy();
    }
}
