/*
 * Shows the game's options as buttons, one per field of the shared static GameSettings, and lets
 * each click step that field to its next value. onCreate may load the saved settings into
 * GameSettings, keeps the number that loadSettings returns in GameState.executeNumber, and then
 * labels and colours every button from the current values. onClick changes only the field behind
 * the clicked button, relabels that one button through the small label helpers, and ends by
 * calling saveSettings with the stored executeNumber. The label helpers turn raw integers into
 * text and keep no state of their own.
 */
package com.galvozo.kursk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Settings screen where every button both shows and cycles one field of GameSettings. Each click
 * changes the value, redraws that button's label and colour, and saves the settings. Buttons
 * in their "off" state are drawn in grey and the others in white.
 */
public class SettingsView2 extends Activity implements View.OnClickListener {

    /**
     * Each button is looked up once in onCreate and kept in a field so onClick can relabel and
     * recolour it without another lookup. onClick dereferences these fields, so it depends on
     * onCreate having run first.
     */
    private Button hardwareAccelerationButton;
    private Button immersiveModeButton;
    private Button screenTypeButton;
    private Button developerAlertsButton;
    private Button sendScoresButton;
    private Button tmpSystemButton;
    private Button heroCowardButton;
    private Button artilleryButton;
    private Button abbreviateUnitsButton;
    private Button abbreviateLocationButton;
    private Button vibrateMovingButton;
    private Button vibrateCombatButton;
    private Button defenderBonusButton;
    private Button lessUnitsButton;
    private Button difficultyButton;
    private Button quotationsButton;
    private Button ignoreTapButton;
    private Button volumeButtonsButton;
    private Button historicalNotesButton;
    private Button generalsButton;
    private Button specialOrdersButton;
    private Button dialogTimeButton;
    private Button skillsButton;
    private Button victoryVpsButton;
    private Button firstAidButton;
    private Button callForSupportButton;
    private Button sendUnitsToItalyButton;
    private Button antiTankButton;
    private Button unitHistoryButton;
    private Button moveNonSelectedButton;
    private Button roundedDisplayButton;
    private Button nebelwerferButton;
    private Button stukaStrikesButton;
    private Button mechanizedFuelButton;
    private Button failsafeCopyButton;
    private Button stormsButton;

    /**
     * Sets up a title-less, full-screen window, may load the saved settings, inflates the layout,
     * and then wires and draws each button. Every button is drawn in the same order: set this
     * activity as listener, set white, switch to grey if the field is in its off state, then set
     * the text built by a helper.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that flag is set and
        // the window's other flags stay as they were.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The settings are loaded only while clickCount is still below 1. onClick increments
        // clickCount, so once the user has changed a setting, re-creating this screen does not
        // reload and overwrite the state in memory.
        if (GameState.clickCount < 1) {
            // The number that loadSettings returns is stored in GameState so that onClick can hand
            // the same number back to saveSettings. When loading is skipped, whatever GameState
            // already holds is used instead.
            GameState.executeNumber = GameState.settings.loadSettings(SettingsView2.this);
        }
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below. Before that, each
        // lookup finds nothing, and the first setOnClickListener call would fail.
        setContentView(R.layout.settings2);

        // setting06 has no grey state. strengthLabel shows 1 to 5 as Weakest to Strongest and
        // anything else, such as 0, as OFF. onClick only cycles it through 1 to 5.
        defenderBonusButton = findViewById(R.id.defenderBonusButton);
        defenderBonusButton.setOnClickListener(this);
        defenderBonusButton.setTextColor(Color.WHITE);
        defenderBonusButton.setText("+ Defender bonus in a city: " + strengthLabel(GameSettings.setting06) + "\n   (default: Weakest. Factors:)\n   (size, distance to own city)\n   (penalty for armor attack, etc)");

        failsafeCopyButton = findViewById(R.id.failsafeCopyButton);
        failsafeCopyButton.setOnClickListener(this);
        failsafeCopyButton.setTextColor(Color.WHITE);
        // setting94 is a 0/1 switch. Only an exact 0 turns the text grey, and onOffLabel shows any
        // value of 1 or more as ON.
        if (GameSettings.setting94 == 0)
            failsafeCopyButton.setTextColor(Color.argb(255, 150, 150, 150));
        failsafeCopyButton.setText("+ Make a failsafe copy: " + onOffLabel(GameSettings.setting94) + "\n   (of the current ongoing game)\n   (turn OFF for decade old devices)\n   (that are completely out of storage)");

        roundedDisplayButton = findViewById(R.id.roundedDisplayButton);
        roundedDisplayButton.setOnClickListener(this);
        roundedDisplayButton.setTextColor(Color.WHITE);
        // setting93 follows the same 0/1 pattern: grey at exactly 0, and ON for any value of 1 or
        // more.
        if (GameSettings.setting93 == 0)
            roundedDisplayButton.setTextColor(Color.argb(255, 150, 150, 150));
        roundedDisplayButton.setText("+ Rounded Display: " + onOffLabel(GameSettings.setting93) + "\n   (ON=pad status line text to prevent)\n   (it from being covered by a round corner)");

        heroCowardButton = findViewById(R.id.heroCowardButton);
        heroCowardButton.setOnClickListener(this);
        heroCowardButton.setTextColor(Color.WHITE);
        // setting86 is shown as a count rather than as ON/OFF. The click cycle keeps it in 0 to 3,
        // and the button is grey only below 1.
        if (GameSettings.setting86 < 1)
            heroCowardButton.setTextColor(Color.argb(255, 150, 150, 150));
        heroCowardButton.setText("+ Designate " + GameSettings.setting86 + " Hero & Coward Unit\n   (Hero=combat bonus, coward=penalty)\n   (Randomly chosen, ID secret, both sides)");

        developerAlertsButton = findViewById(R.id.developerAlertsButton);
        developerAlertsButton.setOnClickListener(this);
        developerAlertsButton.setTextColor(Color.WHITE);
        // setting85 and setting84 below are 0/1 switches like setting94: grey at exactly 0, and
        // labelled by onOffLabel.
        if (GameSettings.setting85 == 0)
            developerAlertsButton.setTextColor(Color.argb(255, 150, 150, 150));
        developerAlertsButton.setText("+ Show major developer alerts: " + onOffLabel(GameSettings.setting85) + "\n   (OFF: do not use pop-up alerts to notify)\n   (about critical bugs, new games, etc)");

        sendScoresButton = findViewById(R.id.sendScoresButton);
        sendScoresButton.setOnClickListener(this);
        sendScoresButton.setTextColor(Color.WHITE);
        if (GameSettings.setting84 == 0)
            sendScoresButton.setTextColor(Color.argb(255, 150, 150, 150));
        sendScoresButton.setText("+ Send scores to online database: " + onOffLabel(GameSettings.setting84) + "\n   (OFF: your future scores won't be sent)\n   (or included in the listing of high scores)");

        sendUnitsToItalyButton = findViewById(R.id.sendUnitsToItalyButton);
        sendUnitsToItalyButton.setOnClickListener(this);
        sendUnitsToItalyButton.setTextColor(Color.WHITE);
        // setting81 has four labelled values, 0 to 3, and only 0 is grey. A stored value outside 0
        // to 3 matches none of the four setText branches, so the button keeps the text it got from
        // the layout.
        if (GameSettings.setting81 == 0)
            sendUnitsToItalyButton.setTextColor(Color.argb(255, 150, 150, 150));
        if (GameSettings.setting81 == 0)
            sendUnitsToItalyButton.setText("+ Send Units to Italy: OFF\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
        if (GameSettings.setting81 == 1)
            sendUnitsToItalyButton.setText("+ Units to Italy: 1st WSS\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
        if (GameSettings.setting81 == 2)
            sendUnitsToItalyButton.setText("+ Units to Italy: 1st/2nd WSS\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
        if (GameSettings.setting81 == 3)
            sendUnitsToItalyButton.setText("+ Units to Italy: 1st/2nd/3rd WSS\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");

        nebelwerferButton = findViewById(R.id.nebelwerferButton);
        nebelwerferButton.setOnClickListener(this);
        nebelwerferButton.setTextColor(Color.WHITE);
        // This switch and several below use -123, not 0, as their off value. The grey test
        // compares against -123 exactly, and onOffLabel still shows it as OFF because it is below
        // 1.
        if (GameSettings.setting82 == -123)
            nebelwerferButton.setTextColor(Color.argb(255, 150, 150, 150));
        nebelwerferButton.setText("+ Nebelwerfer: " + onOffLabel(GameSettings.setting82));

        stukaStrikesButton = findViewById(R.id.stukaStrikesButton);
        stukaStrikesButton.setOnClickListener(this);
        stukaStrikesButton.setTextColor(Color.WHITE);
        if (GameSettings.setting80 == -123)
            stukaStrikesButton.setTextColor(Color.argb(255, 150, 150, 150));
        stukaStrikesButton.setText("+ Stuka Strikes: " + onOffLabel(GameSettings.setting80));

        mechanizedFuelButton = findViewById(R.id.mechanizedFuelButton);
        mechanizedFuelButton.setOnClickListener(this);
        mechanizedFuelButton.setTextColor(Color.WHITE);
        // Fuel issues combine both schemes: -123 means OFF and 1 to 5 are strength levels. The
        // grey here is 159 instead of the usual 150. A stored 0 is drawn white, yet
        // strengthLabel's default branch labels it OFF.
        if (GameSettings.setting75 == -123)
            mechanizedFuelButton.setTextColor(Color.argb(255, 159, 159, 159));
        if (GameSettings.setting75 == -123)
            mechanizedFuelButton.setText("+ Mechanized units: Fuel issues: OFF\n   (tank/motorized units might lose MPs)\n   (due to being low on fuel)");
        if (GameSettings.setting75 != -123)
            mechanizedFuelButton.setText("+ Mechanized units: Fuel issues: " + strengthLabel(GameSettings.setting75) + "\n   (tank/motorized units might lose MPs)\n   (due to being low on fuel)");

        // Shows setting73 as ON/OFF.
        moveNonSelectedButton = findViewById(R.id.moveNonSelectedButton);
        moveNonSelectedButton.setOnClickListener(this);
        moveNonSelectedButton.setTextColor(Color.WHITE);
        if (GameSettings.setting73 == 0)
            moveNonSelectedButton.setTextColor(Color.argb(255, 150, 150, 150));
        moveNonSelectedButton.setText("+ Allow moving of NON-selected unit: " + onOffLabel(GameSettings.setting73) + "\n   (swipe starting from over)\n   (a non-selected unit moves it)");

        dialogTimeButton = findViewById(R.id.dialogTimeButton);
        dialogTimeButton.setOnClickListener(this);
        dialogTimeButton.setTextColor(Color.WHITE);
        // setting72 is a duration in milliseconds and is shown as a bare number with no grey
        // state. onClick raises it in steps of 100.
        dialogTimeButton.setText("+ Minimum time to show dialogs: " + GameSettings.setting72 + "ms\n   (increase if you accidentally discard)\n   (messages too quickly once they pop up)");

        victoryVpsButton = findViewById(R.id.victoryVpsButton);
        victoryVpsButton.setOnClickListener(this);
        victoryVpsButton.setTextColor(Color.WHITE);
        // Victory, First Aid, Special Orders, Call for Support and Anti-Tank Guns below all use
        // the -123 off value and grey only at exactly -123.
        if (GameSettings.setting53 == -123)
            victoryVpsButton.setTextColor(Color.argb(255, 150, 150, 150));
        victoryVpsButton.setText("+ Victory after controlling ALL VPs: " + onOffLabel(GameSettings.setting53) + "\n   (Score saved to the Hall of Fame)\n   (ONLY after seizing all cities)");

        firstAidButton = findViewById(R.id.firstAidButton);
        firstAidButton.setOnClickListener(this);
        firstAidButton.setTextColor(Color.WHITE);
        if (GameSettings.setting69 == -123)
            firstAidButton.setTextColor(Color.argb(255, 150, 150, 150));
        firstAidButton.setText("+ First Aid: " + onOffLabel(GameSettings.setting69));

        specialOrdersButton = findViewById(R.id.specialOrdersButton);
        specialOrdersButton.setOnClickListener(this);
        specialOrdersButton.setTextColor(Color.WHITE);
        if (GameSettings.setting68 == -123)
            specialOrdersButton.setTextColor(Color.argb(255, 150, 150, 150));
        specialOrdersButton.setText("+ Special Orders: " + onOffLabel(GameSettings.setting68));

        callForSupportButton = findViewById(R.id.callForSupportButton);
        callForSupportButton.setOnClickListener(this);
        callForSupportButton.setTextColor(Color.WHITE);
        if (GameSettings.setting70 == -123)
            callForSupportButton.setTextColor(Color.argb(255, 150, 150, 150));
        callForSupportButton.setText("+ Call for Support: " + onOffLabel(GameSettings.setting70));

        antiTankButton = findViewById(R.id.antiTankButton);
        antiTankButton.setOnClickListener(this);
        antiTankButton.setTextColor(Color.WHITE);
        if (GameSettings.setting74 == -123)
            antiTankButton.setTextColor(Color.argb(255, 150, 150, 150));
        antiTankButton.setText("+ Anti-Tank Guns: " + onOffLabel(GameSettings.setting74));

        abbreviateUnitsButton = findViewById(R.id.abbreviateUnitsButton);
        abbreviateUnitsButton.setOnClickListener(this);
        abbreviateUnitsButton.setTextColor(Color.WHITE);
        // setting44 and setting45 turn grey for any value below 1, not just 0, which is the same
        // range onOffLabel shows as OFF.
        if (GameSettings.setting44 < 1)
            abbreviateUnitsButton.setTextColor(Color.argb(255, 150, 150, 150));
        abbreviateUnitsButton.setText("+ Abbreviate Units in War Status: " + onOffLabel(GameSettings.setting44) + "\n   (Infantry=Inf, Division=Div, etc)");

        abbreviateLocationButton = findViewById(R.id.abbreviateLocationButton);
        abbreviateLocationButton.setOnClickListener(this);
        abbreviateLocationButton.setTextColor(Color.WHITE);
        if (GameSettings.setting45 < 1)
            abbreviateLocationButton.setTextColor(Color.argb(255, 150, 150, 150));
        abbreviateLocationButton.setText("+ Abbreviate Location: " + onOffLabel(GameSettings.setting45) + "\n   ('on the outskirts of'='near', 'North'='N')");

        unitHistoryButton = findViewById(R.id.unitHistoryButton);
        unitHistoryButton.setOnClickListener(this);
        unitHistoryButton.setTextColor(Color.WHITE);
        // Unit history also uses the -123 off value. Its grey test and its label agree for both
        // -123 and 1.
        if (GameSettings.setting76 == -123)
            unitHistoryButton.setTextColor(Color.argb(255, 150, 150, 150));
        unitHistoryButton.setText("+ Unit History: " + onOffLabel(GameSettings.setting76) + "\n   (OFF disables saving text history per unit)\n   (if low on storage space turn OFF)");

        generalsButton = findViewById(R.id.generalsButton);
        generalsButton.setOnClickListener(this);
        generalsButton.setTextColor(Color.WHITE);
        // setting20 is a percentage and is shown as is. onClick steps it in tens, and it greys out
        // only below 1, which in the click cycle means 0%.
        if (GameSettings.setting20 < 1)
            generalsButton.setTextColor(Color.argb(255, 150, 150, 150));
        generalsButton.setText("+ Generals: " + GameSettings.setting20 + "%\n   (% chance of each one being in play)\n   (once removed Generals cannot)\n   (be restored back in mid-game)\n   (and starting a new game is required)");

        artilleryButton = findViewById(R.id.artilleryButton);
        artilleryButton.setOnClickListener(this);
        artilleryButton.setTextColor(Color.WHITE);
        // Artillery uses the -123 off value like the switches above.
        if (GameSettings.setting59 == -123)
            artilleryButton.setTextColor(Color.argb(255, 150, 150, 150));
        artilleryButton.setText("+ Artillery: " + onOffLabel(GameSettings.setting59) + "\n   (once removed artillery cannot)\n   (be restored back in mid-game)\n   (and starting a new game is required)\n   (AI artillery is not removed)");

        vibrateMovingButton = findViewById(R.id.vibrateMovingButton);
        vibrateMovingButton.setOnClickListener(this);
        vibrateMovingButton.setTextColor(Color.WHITE);
        // setting13 uses strengthLabel's five levels plus 0 for OFF. Unlike setting06, its click
        // cycle includes 0, so this button can turn grey.
        if (GameSettings.setting13 < 1)
            vibrateMovingButton.setTextColor(Color.argb(255, 150, 150, 150));

        vibrateMovingButton.setText("+ Vibrate when moving unit: " + strengthLabel(GameSettings.setting13));

        vibrateCombatButton = findViewById(R.id.vibrateCombatButton);
        vibrateCombatButton.setOnClickListener(this);
        vibrateCombatButton.setTextColor(Color.WHITE);
        // setting02 picks what the combat vibration length follows, from 0 to 3. The preceding
        // text ends in a colon with no space, so combatVibrateLabel supplies its own leading space
        // and, for 1 to 3, a second explanatory line.
        if (GameSettings.setting02 < 1)
            vibrateCombatButton.setTextColor(Color.argb(255, 150, 150, 150));
        vibrateCombatButton.setText("+ Vibrate during combat:" + combatVibrateLabel(GameSettings.setting02));

        stormsButton = findViewById(R.id.stormsButton);
        stormsButton.setOnClickListener(this);
        stormsButton.setTextColor(Color.WHITE);
        // setting15 is a 0/1 switch that greys below 1.
        if (GameSettings.setting15 < 1)
            stormsButton.setTextColor(Color.argb(255, 150, 150, 150));
        stormsButton.setText("+ Storms: " + onOffLabel(GameSettings.setting15) + "\n   (Move Into: 66% chance of losing 1 MP)\n   (Turn begins, in storm: varied MP loss)");

        lessUnitsButton = findViewById(R.id.lessUnitsButton);
        lessUnitsButton.setOnClickListener(this);
        lessUnitsButton.setTextColor(Color.WHITE);
        // Grey marks 1, the value that keeps 100% of units, so any reduction is drawn in white.
        if (GameSettings.setting58 < 2)
            lessUnitsButton.setTextColor(Color.argb(255, 150, 150, 150));
        // setting58 must be at least 1 here, because it is a divisor. The click cycle keeps it in
        // 1..5. The integer result shows the percent of units kept: 1 gives 100%, 2 gives 50%,
        // 3 gives 33%, 4 gives 25%, and 5 gives 20%.
        lessUnitsButton.setText("+ Less Units: Add % of Units: " + (100 / GameSettings.setting58) + "%\n   (less units, quicker turns)\n   (varies each game, affects both sides)\n   (applies to new games only)");

        historicalNotesButton = findViewById(R.id.historicalNotesButton);
        historicalNotesButton.setOnClickListener(this);
        historicalNotesButton.setTextColor(Color.WHITE);
        // setting35 greys below 1 and is labelled by onOffLabel.
        if (GameSettings.setting35 < 1)
            historicalNotesButton.setTextColor(Color.argb(255, 150, 150, 150));
        historicalNotesButton.setText("+ Historical Notes: " + onOffLabel(GameSettings.setting35) + "\n   (added at the end of War Status)\n   (related to the current campaign)");

        quotationsButton = findViewById(R.id.quotationsButton);
        quotationsButton.setOnClickListener(this);
        quotationsButton.setTextColor(Color.WHITE);
        if (GameSettings.setting43 < 1)
            quotationsButton.setTextColor(Color.argb(255, 150, 150, 150));
        quotationsButton.setText("+ Quotations: " + onOffLabel(GameSettings.setting43) + "\n   (added at the end of various dialogs)\n   (in total 1400 military-history quotes)");
        // View.GONE hides the Quotations button and also removes it from the layout, so it takes
        // up no space and cannot be tapped, even though it is labelled and wired above.
        quotationsButton.setVisibility(View.GONE);

        screenTypeButton = findViewById(R.id.screenTypeButton);
        screenTypeButton.setOnClickListener(this);
        screenTypeButton.setTextColor(Color.WHITE);
        // setting47 has no grey state. screenTypeLabel shows LCD for anything below 2 and AMOLED
        // otherwise.
        screenTypeButton.setText("+ My Screen Is: " + screenTypeLabel(GameSettings.setting47) + "\n   (cannot be detected, set manually)");

        tmpSystemButton = findViewById(R.id.tmpSystemButton);
        tmpSystemButton.setOnClickListener(this);
        tmpSystemButton.setTextColor(Color.WHITE);
        // tmpSystem has a name rather than a number, but it is the same 0/1 switch that greys
        // below 1.
        if (GameSettings.tmpSystem < 1)
            tmpSystemButton.setTextColor(Color.argb(255, 150, 150, 150));

        tmpSystemButton.setText("+ TMP system: " + onOffLabel(GameSettings.tmpSystem) + "\n   (switch for TMP-component: tactical)\n   (routes, move points, locations)\n   (starting a new game is required)");

        difficultyButton = findViewById(R.id.difficultyButton);
        difficultyButton.setOnClickListener(this);
        difficultyButton.setTextColor(Color.WHITE);
        // Difficulty is grey only at exactly 0, which is NORMAL. The other six levels, -30 to 30
        // in steps of 10, are drawn white.
        if (GameSettings.setting10 == 0)
            difficultyButton.setTextColor(Color.argb(255, 150, 150, 150));
        difficultyButton.setText("+ Difficulty Level: " + difficultyLabel(GameSettings.setting10) + "\n   (only applies to new games)\n   (started after any changes made)\n   (level on War Status is real if mismatch)");

        immersiveModeButton = findViewById(R.id.immersiveModeButton);
        immersiveModeButton.setOnClickListener(this);
        immersiveModeButton.setTextColor(Color.WHITE);
        // setting30 and setting32 below are 0/1 switches that grey below 1.
        if (GameSettings.setting30 < 1)
            immersiveModeButton.setTextColor(Color.argb(255, 150, 150, 150));
        immersiveModeButton.setText("+ Immersive Mode: " + onOffLabel(GameSettings.setting30) + "\n   (hides back, home, etc buttons)");

        hardwareAccelerationButton = findViewById(R.id.hardwareAccelerationButton);
        hardwareAccelerationButton.setOnClickListener(this);
        hardwareAccelerationButton.setTextColor(Color.WHITE);
        if (GameSettings.setting32 < 1)
            hardwareAccelerationButton.setTextColor(Color.argb(255, 150, 150, 150));
        hardwareAccelerationButton.setText("+ Hardware Acceleration: " + onOffLabel(GameSettings.setting32) + "\n   (faster, but can cause issues)");

        ignoreTapButton = findViewById(R.id.ignoreTapButton);
        ignoreTapButton.setOnClickListener(this);
        ignoreTapButton.setTextColor(Color.WHITE);
        // setting26 uses the 0 to 5 strength scale, with 0 shown as OFF and grey.
        if (GameSettings.setting26 < 1)
            ignoreTapButton.setTextColor(Color.argb(255, 150, 150, 150));
        ignoreTapButton.setText("+ Ignore tap between hexagons: " + strengthLabel(GameSettings.setting26) + "\n   (also ignore tap near next-rel buttons)\n   (prevents accidental mistouches)");

        volumeButtonsButton = findViewById(R.id.volumeButtonsButton);
        volumeButtonsButton.setOnClickListener(this);
        volumeButtonsButton.setTextColor(Color.WHITE);
        // setting25 picks one of three volume-button modes, 0 to 2. Only 0 is grey, and
        // volumeLabel supplies the leading space after the colon.
        if (GameSettings.setting25 < 1)
            volumeButtonsButton.setTextColor(Color.argb(255, 150, 150, 150));
        volumeButtonsButton.setText("+ Volume buttons:" + volumeLabel(GameSettings.setting25) + "\n   (Options: zoom, select next unit, off)");

        skillsButton = findViewById(R.id.skillsButton);
        skillsButton.setOnClickListener(this);
        skillsButton.setTextColor(Color.WHITE);
        // setting34 greys below 1, and onClick toggles it by testing for 1.
        if (GameSettings.setting34 < 1)
            skillsButton.setTextColor(Color.argb(255, 150, 150, 150));
        skillsButton.setText("+ Skills: " + onOffLabel(GameSettings.setting34) + "\n   (on/off unit based skills)\n   (attack bonus, stiff defence, etc)");
    }

    /**
     * Handles every button of this screen. Each branch tests the view id on its own, and at most
     * one matches. Whatever was clicked, the click bumps clickCount and the change count first
     * and saves the settings last, even when no branch matched.
     */
    @Override
    public void onClick(View v) {
        // Counting the click here is what stops onCreate from reloading the saved state on later
        // entries, and counting it as a change is what lets saveSettings write it.
        GameState.clickCount = GameState.clickCount + 1;
        SettingsCache.changeCount = SettingsCache.changeCount + 1;
        if (v.getId() == R.id.defenderBonusButton) {
            // This cycles 1 to 5 with no OFF step. From 5 the next click gives 6, which wraps to 1
            // (Weakest). The colour is never changed because it stays white throughout.
            GameSettings.setting06 = GameSettings.setting06 + 1;
            if (GameSettings.setting06 > 5)
                GameSettings.setting06 = 1;
            defenderBonusButton.setText("+ Defender bonus in a city: " + strengthLabel(GameSettings.setting06) + "\n   (default: Weakest. Factors:)\n   (size, distance to own city)\n   (penalty for armor attack, etc)");
        }

        if (v.getId() == R.id.failsafeCopyButton) {
            // Any value other than 0 becomes 0. For example, a stored 2 turns OFF on the first
            // click, and the next click gives 1.
            if (GameSettings.setting94 == 0) {
                GameSettings.setting94 = 1;
            }
            else GameSettings.setting94 = 0;
            // The colour is reset to white before the grey test because a Button keeps its last
            // text colour. Without the reset, a switch turned back ON would stay grey.
            failsafeCopyButton.setTextColor(Color.WHITE);
            if (GameSettings.setting94 == 0)
                failsafeCopyButton.setTextColor(Color.argb(255, 150, 150, 150));
            failsafeCopyButton.setText("+ Make a failsafe copy: " + onOffLabel(GameSettings.setting94) + "\n   (of the current ongoing game)\n   (turn OFF for decade old devices)\n   (that are completely out of storage)");
        }

        if (v.getId() == R.id.roundedDisplayButton) {
            if (GameSettings.setting93 == 0) {
                GameSettings.setting93 = 1;
            }
            else GameSettings.setting93 = 0;
            roundedDisplayButton.setTextColor(Color.WHITE);
            if (GameSettings.setting93 == 0)
                roundedDisplayButton.setTextColor(Color.argb(255, 150, 150, 150));
            roundedDisplayButton.setText("+ Rounded Display: " + onOffLabel(GameSettings.setting93) + "\n   (ON=pad status line text to prevent)\n   (it from being covered by a round corner)");
        }

        if (v.getId() == R.id.heroCowardButton) {
            // This cycles 0 to 3. From 3 the next click gives 4, which wraps to 0 and greys the
            // button.
            GameSettings.setting86 = GameSettings.setting86 + 1;
            if (GameSettings.setting86 > 3)
                GameSettings.setting86 = 0;
            heroCowardButton.setTextColor(Color.WHITE);
            if (GameSettings.setting86 < 1)
                heroCowardButton.setTextColor(Color.argb(255, 150, 150, 150));
            heroCowardButton.setText("+ Designate " + GameSettings.setting86 + " Hero & Coward Unit\n   (Hero=combat bonus, coward=penalty)\n   (Randomly chosen, ID secret, both sides)");
        }

        if (v.getId() == R.id.sendScoresButton) {
            // This is the same test-for-0 toggle: 0 becomes 1, and anything else becomes 0.
            if (GameSettings.setting84 == 0) {
                GameSettings.setting84 = 1;
            }
            else GameSettings.setting84 = 0;
            sendScoresButton.setTextColor(Color.WHITE);
            if (GameSettings.setting84 == 0)
                sendScoresButton.setTextColor(Color.argb(255, 150, 150, 150));
            sendScoresButton.setText("+ Send scores to online database: " + onOffLabel(GameSettings.setting84) + "\n   (OFF: your future scores won't be sent)\n   (or included in the listing of high scores)");
        }

        if (v.getId() == R.id.developerAlertsButton) {
            // setting85 is toggled the same way, so a non-zero stored value turns OFF first.
            if (GameSettings.setting85 == 0) {
                GameSettings.setting85 = 1;
            }
            else GameSettings.setting85 = 0;
            developerAlertsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting85 == 0)
                developerAlertsButton.setTextColor(Color.argb(255, 150, 150, 150));

            developerAlertsButton.setText("+ Show major developer alerts: " + onOffLabel(GameSettings.setting85) + "\n   (OFF: do not use pop-up alerts to notify)\n   (about critical bugs, new games, etc)");
        }

        if (v.getId() == R.id.sendUnitsToItalyButton) {
            // This four-step cycle runs 0, 1, 2, 3 and back to 0. After the wrap the value is
            // always one of the four labelled values, so one of the setText branches always runs.
            GameSettings.setting81 = GameSettings.setting81 + 1;
            if (GameSettings.setting81 > 3)
                GameSettings.setting81 = 0;
            sendUnitsToItalyButton.setTextColor(Color.WHITE);
            if (GameSettings.setting81 == 0)
                sendUnitsToItalyButton.setTextColor(Color.argb(255, 150, 150, 150));
            if (GameSettings.setting81 == 0)
                sendUnitsToItalyButton.setText("+ Send Units to Italy: OFF\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
            if (GameSettings.setting81 == 1)
                sendUnitsToItalyButton.setText("+ Units to Italy: 1st WSS\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
            if (GameSettings.setting81 == 2)
                sendUnitsToItalyButton.setText("+ Units to Italy: 1st/2nd WSS\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
            if (GameSettings.setting81 == 3)
                sendUnitsToItalyButton.setText("+ Units to Italy: 1st/2nd/3rd WSS\n   (takes place July 17th-20th)\n   (units removed from play)\n   (applies immediately, no undo)");
        }

        if (v.getId() == R.id.nebelwerferButton) {
            // This switch tests for 1 instead of -123. Any value other than 1, including 0 and
            // -123, turns it ON as 1, and only a stored 1 turns it OFF as -123.
            if (GameSettings.setting82 == 1) {
                GameSettings.setting82 = -123;
            }
            else GameSettings.setting82 = 1;
            nebelwerferButton.setTextColor(Color.WHITE);
            if (GameSettings.setting82 == -123)
                nebelwerferButton.setTextColor(Color.argb(255, 150, 150, 150));
            nebelwerferButton.setText("+ Nebelwerfer: " + onOffLabel(GameSettings.setting82));
        }

        if (v.getId() == R.id.stukaStrikesButton) {
            // The -123 switches from here on test for -123. Any other value, including 0, is set
            // to -123 (OFF), and only -123 becomes 1.
            if (GameSettings.setting80 == -123) {
                GameSettings.setting80 = 1;
            }
            else GameSettings.setting80 = -123;
            stukaStrikesButton.setTextColor(Color.WHITE);
            if (GameSettings.setting80 == -123)
                stukaStrikesButton.setTextColor(Color.argb(255, 150, 150, 150));
            stukaStrikesButton.setText("+ Stuka Strikes: " + onOffLabel(GameSettings.setting80));
        }

        if (v.getId() == R.id.mechanizedFuelButton) {
            // -123 is first changed to 0 so that the shared increment gives 1. The full cycle is
            // OFF, 1, 2, 3, 4, 5, and then 6 maps back to -123.
            if (GameSettings.setting75 == -123)
                GameSettings.setting75 = 0;
            GameSettings.setting75 = GameSettings.setting75 + 1;
            if (GameSettings.setting75 == 6)
                GameSettings.setting75 = -123;
            mechanizedFuelButton.setTextColor(Color.WHITE);
            if (GameSettings.setting75 == -123)
                mechanizedFuelButton.setTextColor(Color.argb(255, 159, 159, 159));
            // The text is chosen by the same -123 test as the colour, so OFF always comes with
            // grey. The five levels go through strengthLabel.
            if (GameSettings.setting75 == -123)
                mechanizedFuelButton.setText("+ Mechanized units: Fuel issues: OFF\n   (tank/motorized units might lose MPs)\n   (due to being low on fuel)");
            if (GameSettings.setting75 != -123)
                mechanizedFuelButton.setText("+ Mechanized units: Fuel issues: " + strengthLabel(GameSettings.setting75) + "\n   (tank/motorized units might lose MPs)\n   (due to being low on fuel)");
        }

        if (v.getId() == R.id.antiTankButton) {
            // This is the -123 toggle: -123 becomes 1, and anything else becomes -123.
            if (GameSettings.setting74 == -123) {
                GameSettings.setting74 = 1;
            }
            else GameSettings.setting74 = -123;
            antiTankButton.setTextColor(Color.WHITE);
            if (GameSettings.setting74 == -123)
                antiTankButton.setTextColor(Color.argb(255, 150, 150, 150));
            antiTankButton.setText("+ Anti-Tank Guns: " + onOffLabel(GameSettings.setting74));
        }

        if (v.getId() == R.id.dialogTimeButton) {
            // Steps are 100 ms. From 1300 it goes to 1400, and from 1400 to 1500, which is above
            // 1400 and wraps to 600. So after one pass the value cycles through 600 to 1400 and
            // never returns to values below 600.
            GameSettings.setting72 = GameSettings.setting72 + 100;
            if (GameSettings.setting72 > 1400)
                GameSettings.setting72 = 600;
            dialogTimeButton.setText("+ Minimum time to show dialogs: " + GameSettings.setting72 + "ms\n   (increase if you accidentally discard)\n   (messages too quickly once they pop up)");
        }

        if (v.getId() == R.id.abbreviateLocationButton) {
            // This 0/1 switch tests for 1. Any value other than 1, including 0 or a negative,
            // becomes 1 (ON), and only 1 becomes 0.
            if (GameSettings.setting45 == 1) {
                GameSettings.setting45 = 0;
            }
            else GameSettings.setting45 = 1;
            abbreviateLocationButton.setTextColor(Color.WHITE);
            if (GameSettings.setting45 < 1)
                abbreviateLocationButton.setTextColor(Color.argb(255, 150, 150, 150));
            abbreviateLocationButton.setText("+ Abbreviate Location: " + onOffLabel(GameSettings.setting45) + "\n   ('on the outskirts of'='near', 'North'='N')");
        }

        if (v.getId() == R.id.abbreviateUnitsButton) {
            // setting44 uses the same test-for-1 toggle as setting45.
            if (GameSettings.setting44 == 1) {
                GameSettings.setting44 = 0;
            }
            else GameSettings.setting44 = 1;
            abbreviateUnitsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting44 < 1)
                abbreviateUnitsButton.setTextColor(Color.argb(255, 150, 150, 150));
            abbreviateUnitsButton.setText("+ Abbreviate Units in War Status: " + onOffLabel(GameSettings.setting44) + "\n   (Infantry=Inf, Division=Div, etc)");
        }

        if (v.getId() == R.id.moveNonSelectedButton) {
            // setting73 tests for 0 instead, so a non-zero stored value turns OFF on the first
            // click.
            if (GameSettings.setting73 == 0) {
                GameSettings.setting73 = 1;
            }
            else GameSettings.setting73 = 0;
            moveNonSelectedButton.setTextColor(Color.WHITE);
            if (GameSettings.setting73 == 0)
                moveNonSelectedButton.setTextColor(Color.argb(255, 150, 150, 150));
            moveNonSelectedButton.setText("+ Allow moving of NON-selected unit: " + onOffLabel(GameSettings.setting73) + "\n   (swipe starting from over)\n   (a non-selected unit moves it)");
        }

        if (v.getId() == R.id.unitHistoryButton) {
            // Unit history toggles between -123 and 1. Any other stored value goes to -123 first.
            if (GameSettings.setting76 == -123) {
                GameSettings.setting76 = 1;
            }
            else GameSettings.setting76 = -123;
            unitHistoryButton.setTextColor(Color.WHITE);
            if (GameSettings.setting76 == -123)
                unitHistoryButton.setTextColor(Color.argb(255, 150, 150, 150));
            unitHistoryButton.setText("+ Unit History: " + onOffLabel(GameSettings.setting76) + "\n   (OFF disables saving text history per unit)\n   (if low on storage space turn OFF)");
        }

        if (v.getId() == R.id.victoryVpsButton) {
            // Victory after all VPs uses the same -123 toggle.
            if (GameSettings.setting53 == -123) {
                GameSettings.setting53 = 1;
            }
            else GameSettings.setting53 = -123;
            victoryVpsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting53 == -123)
                victoryVpsButton.setTextColor(Color.argb(255, 150, 150, 150));
            victoryVpsButton.setText("+ Victory after controlling ALL VPs: " + onOffLabel(GameSettings.setting53) + "\n   (Score saved to the Hall of Fame)\n   (ONLY after seizing all cities)");
        }

        if (v.getId() == R.id.firstAidButton) {
            // First Aid uses the same -123 toggle.
            if (GameSettings.setting69 == -123) {
                GameSettings.setting69 = 1;
            }
            else GameSettings.setting69 = -123;
            firstAidButton.setTextColor(Color.WHITE);
            if (GameSettings.setting69 == -123)
                firstAidButton.setTextColor(Color.argb(255, 150, 150, 150));
            firstAidButton.setText("+ First Aid: " + onOffLabel(GameSettings.setting69));
        }

        if (v.getId() == R.id.specialOrdersButton) {
            // Special Orders uses the same -123 toggle.
            if (GameSettings.setting68 == -123) {
                GameSettings.setting68 = 1;
            }
            else GameSettings.setting68 = -123;
            specialOrdersButton.setTextColor(Color.WHITE);
            if (GameSettings.setting68 == -123)
                specialOrdersButton.setTextColor(Color.argb(255, 150, 150, 150));
            specialOrdersButton.setText("+ Special Orders: " + onOffLabel(GameSettings.setting68));
        }

        if (v.getId() == R.id.callForSupportButton) {
            // Call for Support uses the same -123 toggle.
            if (GameSettings.setting70 == -123) {
                GameSettings.setting70 = 1;
            }
            else GameSettings.setting70 = -123;
            callForSupportButton.setTextColor(Color.WHITE);
            if (GameSettings.setting70 == -123)
                callForSupportButton.setTextColor(Color.argb(255, 150, 150, 150));
            callForSupportButton.setText("+ Call for Support: " + onOffLabel(GameSettings.setting70));
        }

        if (v.getId() == R.id.vibrateMovingButton) {
            // This cycles 0 to 5. From 5 the next click gives 6, which wraps to 0, OFF and grey,
            // so this strength setting can be switched off by clicking.
            GameSettings.setting13 = GameSettings.setting13 + 1;
            if (GameSettings.setting13 > 5)
                GameSettings.setting13 = 0;
            vibrateMovingButton.setTextColor(Color.WHITE);
            if (GameSettings.setting13 < 1)
                vibrateMovingButton.setTextColor(Color.argb(255, 150, 150, 150));

            vibrateMovingButton.setText("+ Vibrate when moving unit: " + strengthLabel(GameSettings.setting13));
        }

        if (v.getId() == R.id.vibrateCombatButton) {
            // This cycles 0 to 3, matching the four named cases of combatVibrateLabel. From 3 the
            // next click wraps to 0, which is OFF.
            GameSettings.setting02 = GameSettings.setting02 + 1;
            if (GameSettings.setting02 > 3)
                GameSettings.setting02 = 0;
            vibrateCombatButton.setTextColor(Color.WHITE);
            if (GameSettings.setting02 < 1)
                vibrateCombatButton.setTextColor(Color.argb(255, 150, 150, 150));

            vibrateCombatButton.setText("+ Vibrate during combat:" + combatVibrateLabel(GameSettings.setting02));
        }

        if (v.getId() == R.id.historicalNotesButton) {
            // Here the value is incremented rather than toggled. 0 becomes 1, and 1 becomes 2,
            // which is above 1 and wraps to 0, so from 0 or 1 it alternates between OFF and ON.
            GameSettings.setting35 = GameSettings.setting35 + 1;
            if (GameSettings.setting35 > 1)
                GameSettings.setting35 = 0;
            historicalNotesButton.setTextColor(Color.WHITE);
            if (GameSettings.setting35 < 1)
                historicalNotesButton.setTextColor(Color.argb(255, 150, 150, 150));
            historicalNotesButton.setText("+ Historical Notes: " + onOffLabel(GameSettings.setting35) + "\n   (added at the end of War Status)\n   (related to the current campaign)");
        }

        if (v.getId() == R.id.quotationsButton) {
            // This uses the same increment-and-wrap as setting35. The button is hidden, so a tap
            // does not normally reach this branch.
            GameSettings.setting43 = GameSettings.setting43 + 1;
            if (GameSettings.setting43 > 1)
                GameSettings.setting43 = 0;
            quotationsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting43 < 1)
                quotationsButton.setTextColor(Color.argb(255, 150, 150, 150));
            quotationsButton.setText("+ Quotations: " + onOffLabel(GameSettings.setting43) + "\n   (added at the end of various dialogs)\n   (in total 1400 military-history quotes)");
        }

        if (v.getId() == R.id.tmpSystemButton) {
            // tmpSystem tests for 0: 0 becomes 1, and anything else becomes 0.
            if (GameSettings.tmpSystem == 0) {
                GameSettings.tmpSystem = 1;
            }
            else GameSettings.tmpSystem = 0;
            tmpSystemButton.setTextColor(Color.WHITE);
            if (GameSettings.tmpSystem < 1)
                tmpSystemButton.setTextColor(Color.argb(255, 150, 150, 150));
            tmpSystemButton.setText("+ TMP system: " + onOffLabel(GameSettings.tmpSystem) + "\n   (switch for TMP-component: tactical)\n   (routes, move points, locations)\n   (starting a new game is required)");
        }

        if (v.getId() == R.id.skillsButton) {
            // setting34 tests for 1, so any value other than 1 becomes 1 (ON).
            if (GameSettings.setting34 == 1) {
                GameSettings.setting34 = 0;
            }
            else GameSettings.setting34 = 1;
            skillsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting34 < 1)
                skillsButton.setTextColor(Color.argb(255, 150, 150, 150));
            skillsButton.setText("+ Skills: " + onOffLabel(GameSettings.setting34) + "\n   (on/off unit based skills)\n   (attack bonus, stiff defence, etc)");
        }

        if (v.getId() == R.id.stormsButton) {
            // setting15 tests for 0, so any non-zero value becomes 0 (OFF).
            if (GameSettings.setting15 == 0) {
                GameSettings.setting15 = 1;
            }
            else GameSettings.setting15 = 0;
            stormsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting15 < 1)
                stormsButton.setTextColor(Color.argb(255, 150, 150, 150));
            stormsButton.setText("+ Storms: " + onOffLabel(GameSettings.setting15) + "\n   (Move Into: 66% chance of losing 1 MP)\n   (Turn begins, in storm: varied MP loss)");
        }

        if (v.getId() == R.id.generalsButton) {
            // Steps are 10 percent. From 100 the next click gives 110, which wraps to 0. A value
            // that starts on a multiple of 10 then moves through the eleven positions 0, 10, ...,
            // 100.
            GameSettings.setting20 = GameSettings.setting20 + 10;
            if (GameSettings.setting20 > 100)
                GameSettings.setting20 = 0;
            generalsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting20 < 1)
                generalsButton.setTextColor(Color.argb(255, 150, 150, 150));
            generalsButton.setText("+ Generals: " + GameSettings.setting20 + "%\n   (% chance of each one being in play)\n   (once removed Generals cannot)\n   (be restored back in mid-game)\n   (and starting a new game is required)");
        }

        if (v.getId() == R.id.artilleryButton) {
            if (GameSettings.setting59 == -123) {
                GameSettings.setting59 = 1;
            }
            else GameSettings.setting59 = -123;
            artilleryButton.setTextColor(Color.WHITE);
            if (GameSettings.setting59 == -123)
                artilleryButton.setTextColor(Color.argb(255, 150, 150, 150));
            artilleryButton.setText("+ Artillery: " + onOffLabel(GameSettings.setting59) + "\n   (once removed artillery cannot)\n   (be restored back in mid-game)\n   (and starting a new game is required)\n   (AI artillery is not removed)");
        }

        if (v.getId() == R.id.lessUnitsButton) {
            // This cycles 1 to 5 and never reaches 0, because the label divides 100 by this value.
            // From 5 the next click gives 6, which wraps to 1.
            GameSettings.setting58 = GameSettings.setting58 + 1;
            if (GameSettings.setting58 > 5)
                GameSettings.setting58 = 1;
            lessUnitsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting58 < 2)
                lessUnitsButton.setTextColor(Color.argb(255, 150, 150, 150));
            // Integer division: 100/3 is 33, so 3 displays as 33%.
            lessUnitsButton.setText("+ Less Units: Add % of Units: " + (100 / GameSettings.setting58) + "%\n   (less units, quicker turns)\n   (varies each game, affects both sides)\n   (applies to new games only)");
        }

        if (v.getId() == R.id.screenTypeButton) {
            // Anything below 2 (LCD) becomes 2 (AMOLED), and anything else becomes 1 (LCD). This
            // switch uses 1 and 2, not 0 and 1.
            if (GameSettings.setting47 < 2) {
                GameSettings.setting47 = 2;
            }
            else GameSettings.setting47 = 1;
            screenTypeButton.setText("+ My Screen Is: " + screenTypeLabel(GameSettings.setting47) + "\n   (cannot be detected, set manually)");
        }

        if (v.getId() == R.id.immersiveModeButton) {
            // setting30 tests for 0: 0 becomes 1, and anything else becomes 0.
            if (GameSettings.setting30 == 0) {
                GameSettings.setting30 = 1;
            }
            else GameSettings.setting30 = 0;
            immersiveModeButton.setTextColor(Color.WHITE);
            if (GameSettings.setting30 < 1)
                immersiveModeButton.setTextColor(Color.argb(255, 150, 150, 150));
            immersiveModeButton.setText("+ Immersive Mode: " + onOffLabel(GameSettings.setting30) + "\n   (hides back, home, etc buttons)");
        }

        if (v.getId() == R.id.hardwareAccelerationButton) {
            // setting32 tests for 0 the same way.
            if (GameSettings.setting32 == 0) {
                GameSettings.setting32 = 1;
            }
            else GameSettings.setting32 = 0;
            hardwareAccelerationButton.setTextColor(Color.WHITE);
            if (GameSettings.setting32 < 1)
                hardwareAccelerationButton.setTextColor(Color.argb(255, 150, 150, 150));
            hardwareAccelerationButton.setText("+ Hardware Acceleration: " + onOffLabel(GameSettings.setting32) + "\n   (faster, but can cause issues)");
        }

        if (v.getId() == R.id.difficultyButton) {
            // Any value outside the known levels restarts the cycle from NORMAL
            if ((GameSettings.setting10 != -10) && (GameSettings.setting10 != -20) && (GameSettings.setting10 != -30) && (GameSettings.setting10 != 0)
                    && (GameSettings.setting10 != 10) && (GameSettings.setting10 != 20) && (GameSettings.setting10 != 30))
                GameSettings.setting10 = 0;
            // Trace from NORMAL: 0 becomes 10 (HARD), then 20 and 30. Then 40 is above 30 and
            // wraps to -30 (ULTRA EASY), followed by -20, -10 and back to 0 (NORMAL).
            GameSettings.setting10 = GameSettings.setting10 + 10;
            if (GameSettings.setting10 > 30)
                GameSettings.setting10 = -30;
            difficultyButton.setTextColor(Color.WHITE);
            // As in onCreate, only NORMAL is grey, so the button turns grey once per full cycle.
            if (GameSettings.setting10 == 0)
                difficultyButton.setTextColor(Color.argb(255, 150, 150, 150));
            difficultyButton.setText("+ Difficulty Level: " + difficultyLabel(GameSettings.setting10) + "\n   (only applies to new games)\n   (started after any changes made)\n   (level on War Status is real if mismatch)");
        }

        if (v.getId() == R.id.ignoreTapButton) {
            // This cycles 0 to 5 on the strength scale. From 5 the next click wraps to 0, which is
            // OFF and grey.
            GameSettings.setting26 = GameSettings.setting26 + 1;
            if (GameSettings.setting26 > 5)
                GameSettings.setting26 = 0;
            ignoreTapButton.setTextColor(Color.WHITE);
            if (GameSettings.setting26 < 1)
                ignoreTapButton.setTextColor(Color.argb(255, 150, 150, 150));
            ignoreTapButton.setText("+ Ignore tap between hexagons: " + strengthLabel(GameSettings.setting26) + "\n   (also ignore tap near next-rel buttons)\n   (prevents accidental mistouches)");
        }

        if (v.getId() == R.id.volumeButtonsButton) {
            // This cycles 0, 1, 2. From 2 the next click gives 3, which wraps to 0 (OFF).
            GameSettings.setting25 = GameSettings.setting25 + 1;
            if (GameSettings.setting25 > 2)
                GameSettings.setting25 = 0;
            volumeButtonsButton.setTextColor(Color.WHITE);
            if (GameSettings.setting25 < 1)
                volumeButtonsButton.setTextColor(Color.argb(255, 150, 150, 150));
            volumeButtonsButton.setText("+ Volume buttons:" + volumeLabel(GameSettings.setting25) + "\n   (Options: zoom, select next unit, off)");
        }

        // Because the save runs on every click, leaving the screen needs no separate save step. It
        // passes the executeNumber that loadSettings returned, or whatever GameState already held
        // if loading was skipped.
        GameState.settings.saveSettings(SettingsView2.this, GameState.executeNumber);
    }

    /**
     * Shared five-level scale for defender bonus, fuel issues, moving vibration and tap ignoring:
     * 1 is Weakest and 5 is Strongest. The default branch returns OFF for 0, -123 or any other
     * value. The result has no leading space because the callers' text already ends with one.
     */
    private String strengthLabel(int i) {
        String sp = "";
        switch (i) {
            default:
                sp = "OFF";
                break;
            case 1:
                sp = "Weakest";
                break;
            case 2:
                sp = "Weak";
                break;
            case 3:
                sp = "Medium";
                break;
            case 4:
                sp = "Strong";
                break;
            case 5:
                sp = "Strongest";
                break;
        }
        return sp;
    }

    // Values below 1, including the -123 "disabled" marker, read as OFF
    private String onOffLabel(int i) {
        // Only the comparison with 1 matters. For example, 1, 2 or 100 all give " ON". The
        // returned text begins with a space.
        String sp = "";
        if (i < 1)
            sp = " OFF";
        else
            sp = " ON";
        return sp;
    }

    /**
     * Maps setting25: 1 zooms, 2 selects the next unit, and the default branch gives OFF for 0 or
     * any other value. The leading space separates the result from the caller's colon.
     */
    private String volumeLabel(int i) {
        String sp = "";
        switch (i) {
            default:
                sp = " OFF";
                break;
            case 1:
                sp = " Zoom in/out";
                break;
            case 2:
                sp = " Select next unit";
                break;
        }
        return sp;
    }

    /**
     * Splits setting47 two ways: 1, 0 or any negative value read LCD, and 2 or more read AMOLED.
     * This matches onClick's "below 2" test.
     */
    private String screenTypeLabel(int i) {
        String sp = "";
        if (i < 2)
            sp = "LCD";
        else
            sp = "AMOLED";
        return sp;
    }

    /**
     * The labels for 1 to 3 each carry a second line saying what sets the vibration length. Values
     * outside 0 to 3 fall to the default branch and show ERROR rather than OFF.
     */
    private String combatVibrateLabel(int i) {
        String sp = "";
        switch (i) {
            case 3:
                sp = " Result\n   (Length: Battle result, long=loss)";
                break;
            case 2:
                sp = " HPs\n   (Length: HPs your unit has left)";
                break;

            case 1: sp = " Strength\n   (Length: Strength of combatants)";
                break;

            case 0: sp = " OFF";
                break;

            default: sp = "ERROR";
                break;
        }
        return sp;
    }

    /**
     * Names the seven levels from -30 to 30 in steps of 10. Case 0 shares the default branch, so
     * any other stored number also reads NORMAL. This matches onClick, which treats unknown values
     * as 0 before stepping.
     */
    private String difficultyLabel(int i) {
        String sp = "";
        switch (i) {
            case -30:
                sp = "ULTRA EASY";
                break;
            case -20:
                sp = "VERY EASY";
                break;
            case -10:
                sp = "EASY";
                break;
            case 10:
                sp = "HARD";
                break;
            case 20:
                sp = "VERY HARD";
                break;
            case 30:
                sp = "ULTRA HARD";
                break;
            case 0: default:
                sp = "NORMAL";
                break;
        }
        return sp;
    }
}
