/*
 * Holds a large set of integer settings in static fields with built-in defaults, reads them from
 * the app-private file settings.txt and writes them back as one '|'-separated line. loadSettings
 * parses the file only on its first call, guarded by SettingsCache.settingsLoaded. It then pulls
 * out-of-range values back to defaults, counting most resets in SettingsCache.changeCount, and
 * caches the execute number it read. saveSettings writes only when that counter is positive and at
 * least one compared value differs from its default, then zeroes the counter. The order of fields
 * in the written string must match the parse order in loadSettings one for one, filler slots
 * included.
 */
package com.galvozo.kursk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * All settings are static, so every GameSettings instance reads and writes the same values, and
 * the load flag and change counter live in SettingsCache rather than here.
 */
public class GameSettings {
	/**
	 * Each initializer is the value a setting keeps when settings.txt is missing, has another
	 * version or ends before that field; saveSettings compares many fields against these same
	 * numbers to decide whether a write is needed.
	 */
	public static int setting78 = 1;
	public static int setting24 = 0;
	public static int setting23 = -2;
	public static int setting87 = 5;
	public static int setting52 = 0;
	public static int setting55 = 1;
	/**
	 * -123 is one of the two values the load checks accept here, together with 1; any other stored
	 * value is turned back into -123.
	 */
	public static int setting53 = -123;
	public static int setting30 = 0;
	public static int setting16 = 1;
	public static int setting08 = 1;
	public static int setting54 = 1;
	public static int setting12 = 1;
	public static int setting49 = 2;
	public static int setting73 = 0;
	
	public static int setting83 = 1;
	public static int setting84 = 1;
	public static int setting81 = -123;
	public static int setting77 = 0;
	public static int setting79 = 1;
	/**
	 * No range check in loadSettings covers this field, so any integer that parses from the file
	 * is kept as is.
	 */
	public static int setting03 = 900;
	public static int setting14 = 4;
	public static int setting27 = 1;
	public static int setting59 = 1;
	public static int setting88 = 1;
	public static int setting93 = 0;
	
	/**
	 * Starts at -1; loadSettings applies no range check to it, and saveSettings counts any value
	 * other than -1 as a difference from the default.
	 */
	public static int setting61 = -1;
	public static int setting62 = 1;
	public static int setting63 = 0;
  
	public static int setting13 = 1;
	public static int setting33 = 0; 
	public static int setting11 = 1;
	public static int setting82 = 1;
	public static int setting86 = 0;
	public static int setting31 = 5;
	public static int setting21 = 1;
	public static int setting17 = 0;
	public static int setting18 = 0;
	public static int setting19 = 0;
	public static int setting65 = -123;
	public static int setting94 = 1;
	public static int setting10 = 0;
	public static int setting01 = 1;
	public static int setting57 = 2;
	
	public static int setting85 = 1;
	public static int setting02 = 3;
	public static int setting51 = 0;
	public static int setting34 = 1;
	public static int setting43 = 0;
	public static int setting29 = 77;
	public static int setting22 = 3;
	public static int setting47 = 2;
	public static int setting64 = 1;
	public static int setting66 = 1;
	public static int setting37 = 4;
	public static int setting04 = 28;
	public static int setting39 = 4;
	public static int setting09 = 80;
	public static int setting44 = 0;
	public static int setting45 = 0;
	public static int setting40 = 0;
	public static int setting28 = 2;
	public static int setting05 = 5;
	public static int setting15 = 1;
	public static int setting06 = 1;
	public static int setting76 = 1;
	public static int setting80 = 1;
	public static int setting07 = 0;
	public static int setting32 = 1;
	public static int setting35 = 1;
	public static int setting36 = 1;
	public static int setting20 = 100;
	public static int setting38 = 1;
	public static int setting90 = 1;
	public static int setting91 = 0;
	public static int setting92 = 2;
	public static int setting89 = 3;
	public static int setting42 = 1;
	public static int setting46 = 1;
	public static int setting48 = 255;
	public static int setting50 = 0;
	public static int setting67 = 3;
	public static int setting25 = 0;
	public static int setting26 = 1;
	public static int setting41 = 1;
	public static int setting56 = 0;
	public static int setting58 = 1;
	public static int setting60 = 3;
	public static int setting68 = 1;
	public static int setting69 = 1;
	public static int setting70 = 1;
	public static int setting71 = 0;
	public static int setting72 = 800;
	public static int setting74 = 1;
	public static int setting75 = -123;
	// TMP system switch, toggled 0/1 by its button. settings.txt does not hold it.
	public static int tmpSystem = 0;
	
	
	/**
	 * Returns the execute number stored in the file's second field, raised to at least 56, or 143
	 * when nothing valid is read. The first call parses settings.txt into the static fields and
	 * repairs invalid values. Every later call skips the file and returns
	 * SettingsCache.loadedExecuteNumber. The context is used only to open the private file.
	 */
	public int loadSettings(Context context){
		// Repeat calls return the cached number without touching the fields, so values changed in
		// memory after the first load are not overwritten from the file.
		if(SettingsCache.settingsLoaded) return SettingsCache.loadedExecuteNumber;
		// The flag is set before any reading, so a missing or damaged file is tried just once; the
		// number returned on later calls is stored at the end of this method.
		SettingsCache.settingsLoaded = true;
		FileInputStream fIn = null;
		// Fallback execute number, kept when the file is absent, has another version or breaks
		// before its second field.
		int topExecute = 143;
		
		// settings.txt holds one line of '|'-separated integers, starting with format version 1001
		try{
			// openFileInput throws FileNotFoundException, an IOException, when the file does not
			// exist yet; the catch below then leaves every field at its initializer, and the range
			// checks still run.
			fIn = context.openFileInput("settings.txt");
			if(fIn!=null){
				InputStreamReader inputStreamReader = new InputStreamReader( fIn);
	            // Only the first line is read; saveSettings writes no line break, so the whole
	            // record sits on that line.
	            BufferedReader reader = new BufferedReader(inputStreamReader, 4000);
	            String str = reader.readLine();
	            // An empty file makes readLine return null, which leaves every field at its
	            // default.
	            if(str!=null){
	            	int loc = str.indexOf("|", 0);
		            // A line with no '|' gives loc -1, and one that starts with '|' gives 0; both
		            // are ignored entirely.
		            if(loc>0)
		            {
		            	// A non-numeric version throws NumberFormatException, which is caught
		            	// below with topExecute still 143.
		            	int version = Integer.parseInt(str.substring(0,loc));
		            	// Any version other than 1001 skips the whole record, so a line in a
		            	// different layout never shifts values into the wrong fields.
		            	if(version==1001){
		        
		            	// Each field is read in the same three steps: find the next '|' from last,
		            	// parse the text between, and move last past that separator. For
		            	// "1001|60|1|..." the version separator is at 4, so last is 5, the next
		            	// separator is at 7, and substring(5,7) gives topExecute 60.
		            	int last = loc+1;
		            	loc = str.indexOf("|", last);
		            	// This is the executeNumber that saveSettings wrote in the second
		            	// position.
		            	topExecute = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
			
		            	loc = str.indexOf("|", last);
		            	// setting01 is the third field of the line, after the version and the
		            	// execute number.
		            	setting01 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting02 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		
		            	loc = str.indexOf("|", last);
		            	setting03 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		           
		            	loc = str.indexOf("|", last);
		            	setting04 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting05 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// Guarded read: when no further '|' exists, loc is -1 and the assignment
		            	// is skipped instead of throwing.
		            	if(loc>0) setting06 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// An unguarded read throws when no '|' remains, because substring with an
		            	// end of -1 raises StringIndexOutOfBoundsException, which is caught below;
		            	// an empty field between two separators throws NumberFormatException
		            	// instead.
		            	setting07 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting08 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting09 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting10 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting11 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		
		            	loc = str.indexOf("|", last);
		            	setting12 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	// skip filler field
		            	loc = str.indexOf("|", last);
		            	// saveSettings writes the constant 87 in this slot; its text is never
		            	// parsed, so any content there is accepted without error.
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// Because of the filler, setting13 is the sixteenth field of the line, not
		            	// the fifteenth.
		            	setting13 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting14 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting15 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting16 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting17 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting18 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting19 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// Any integer is accepted here; the checks after reading then bring it to
		            	// 0 or into 2..100.
		            	setting20 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting21 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		
		            	loc = str.indexOf("|", last);
		            	setting22 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting23 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting24 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting25 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting26 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting27 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting28 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting29 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		
		            	loc = str.indexOf("|", last);
		            	setting30 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting31 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		
		            	loc = str.indexOf("|", last);
		            	setting32 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		
		            	loc = str.indexOf("|", last);
		            	setting33 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting34 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	// skip filler field
		            	loc = str.indexOf("|", last);
		            	// Second filler slot, matching the 87 that saveSettings writes after
		            	// setting34.
		            	last = loc +1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting35 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting36 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting37 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting38 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting39 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting40 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting41 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting42 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting43 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting44 = Integer.parseInt(str.substring(last,loc));
		            	last = loc +1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting45 = Integer.parseInt(str.substring(last,loc));
		            	last = loc +1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting46 = Integer.parseInt(str.substring(last,loc));
		            	last = loc +1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting47 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// Read as any integer; only five values survive the checks further down.
		            	setting48 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting49 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting50 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting51 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting52 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting53 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting54 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting55 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting56 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting57 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting58 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting59 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting60 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting61 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting62 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting63 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	
		            	loc = str.indexOf("|", last);
		            	setting64 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// parseInt accepts the leading minus sign, so a stored -123 reads back as
		            	// -123.
		            	setting65 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting66 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting67 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting68 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting69 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting70 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting71 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	setting72 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// From this field to the end, every assignment is guarded by loc>0, so a
		            	// missing separator skips the assignment rather than throwing.
		            	if(loc>0) setting73 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting74 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting75 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting76 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	// skip filler field
		            	loc = str.indexOf("|", last);
		            	// Third filler slot, matching the 87 that saveSettings writes after
		            	// setting76.
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting77 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting78 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting79 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting80 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting81 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting82 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting83 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting84 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting85 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting86 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting87 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting88 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting89 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting90 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting91 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting92 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	if(loc>0) setting93 = Integer.parseInt(str.substring(last,loc));
		            	last = loc + 1;
		            	
		            	loc = str.indexOf("|", last);
		            	// The last setting is ended by the '|' of the first trailing filler that
		            	// saveSettings appends; without that separator, loc would be -1 and this
		            	// value would not be assigned.
		            	if(loc>0) setting94 = Integer.parseInt(str.substring(last,loc));
		            	
		            	}
		            }
	            }
			}
		}catch (IOException | NumberFormatException | IndexOutOfBoundsException e) {
			// A line cut short or holding a non-number stops the reading at that field; the
			// fields after it keep their values.
		} finally{
			// Closes the underlying stream; a failure to close is ignored so the range checks
			// below still run.
			try {if(fIn!=null) fIn.close();} catch (IOException e) {}
		}

		
		// reset out-of-range values to their defaults; each reset counts as a change
		if(setting06<1 || setting06>5){
			setting06 = 1;
			SettingsCache.changeCount++;
		}
		if(setting94<0 || setting94>1){
			setting94 = 1;
			SettingsCache.changeCount++;
		}
		if(setting93<0 || setting93>1){
			setting93= 0;
			SettingsCache.changeCount++;
		}
		if(setting92<0 || setting92>5){
			setting92= 2;
			SettingsCache.changeCount++;
		}
		// Allowed span is 0 to 7; for example, a stored 9 becomes 5 and raises changeCount by one.
		if(setting05<0 || setting05>7){
			setting05 = 5;
			SettingsCache.changeCount++;
		}
		if(setting91<0 || setting91>2){
			setting91 = 0;
			SettingsCache.changeCount++;
		}
		if(setting90<0 || setting90>3){
			setting90 = 1;
			SettingsCache.changeCount++;
		}
		if(setting89<0 || setting89>5){
			setting89 = 3;
			SettingsCache.changeCount++;
		}
		if(setting88<0 || setting88>3){
			setting88 = 1;
			SettingsCache.changeCount++;
		}
		if(setting87<0 || setting87>9){
			setting87 = 5;
			SettingsCache.changeCount++;
		}
		// Accepts -123 or 1 to 5; for example, a stored 0 or 6 becomes -123.
		if(setting75!=-123 && setting75!=1 && setting75!=2 && setting75!=3 && setting75!=4 && setting75!=5){
			setting75 = -123;
			SettingsCache.changeCount++;
		}
		if(setting24<0 || setting24>1){
			setting24 = 0;
			SettingsCache.changeCount++;
		}
		if(setting86<0 || setting86>3){
			setting86 = 0;
			SettingsCache.changeCount++;
		}
		if(setting85<0 || setting85>1){
			setting85 = 1;
			SettingsCache.changeCount++;
		}
		if(setting84<0 || setting84>1){
			setting84 = 1;
			SettingsCache.changeCount++;
		}
		// Only 1 and -123 are valid here; for example, a stored 0 becomes 1.
		if(setting83!=1 && setting83!=-123){
			setting83 = 1;
			SettingsCache.changeCount++;
		}
		if(setting82!=1 && setting82!=-123){
			setting82 = 1;
			SettingsCache.changeCount++;
		}
		// Only 0, 1, 2 and 3 are kept; any other value becomes 0.
		if(setting81!=3 && setting81!=2 && setting81!=1 && setting81!=0){
			setting81 = 0;
			SettingsCache.changeCount++;
		}
		if(setting65!=1 && setting65!=-123){
			setting65 = -123;
			SettingsCache.changeCount++;
		}
		if(setting51!=1 && setting51!=0){
			setting51 = 0;
			SettingsCache.changeCount++;
		}
		// Values 0 to 5 pass; anything outside that span becomes 1.
		if(setting28<0 || setting28>5){
			setting28 = 1;
			SettingsCache.changeCount++;
		}
		if(setting80!=1 && setting80!=-123){
			setting80 = 1;
			SettingsCache.changeCount++;
		}
		// Accepts 0 to 5, written as six equality tests; other values become 1.
		if(setting79!=1 && setting79!=2 && setting79!=3 && setting79!=4 && setting79!=5 && setting79!=0){
			setting79 = 1;
			SettingsCache.changeCount++;
		}
		if(setting78!=1 && setting78!=-123){
			setting78 = 1;
			SettingsCache.changeCount++;
		}
		// Unlike the checks around it, this reset does not raise changeCount, so a repaired
		// setting77 on its own does not lead to a save.
		if(setting77!=0 && setting77!=1){
			setting77 = 0;
		}
		if(setting76!=-123 && setting76!=1){
			setting76 = 1;
			SettingsCache.changeCount++;
		}
		if(setting74!=-123 && setting74!=1){
			setting74 = 1;
			SettingsCache.changeCount++;
		}
		// Kept within 600..1400; for example, 1500 or 0 becomes 800.
		if(setting72<600 || setting72>1400){
			setting72 = 800;
			SettingsCache.changeCount++;
		}
		if(setting73<0 || setting73>1){
			setting73 = 0;
			SettingsCache.changeCount++;
		}
		if(setting71<0 || setting71>5){
			setting71 = 0;
			SettingsCache.changeCount++;
		}
		if(setting53!=-123 && setting53!=1){
			setting53 = -123;
			SettingsCache.changeCount++;
		}
		if(setting68!=-123 && setting68!=1){
			setting68 = 1;
			SettingsCache.changeCount++;
		}
		if(setting69!=-123 && setting69!=1){
			setting69 = 1;
			SettingsCache.changeCount++;
		}
		if(setting70!=-123 && setting70!=1){
			setting70 = 1;
			SettingsCache.changeCount++;
		}
		if(setting67<1 || setting67>5){
			setting67 = 3;
			SettingsCache.changeCount++;
		}
		if(setting66<0 || setting66>1){
			setting66 = 1;
			SettingsCache.changeCount++;
		}
		if(setting54<0 || setting54>1){
			setting54 = 1;
			SettingsCache.changeCount++;
		}
		if(setting64<0 || setting64>1){
			setting64 = 1;
			SettingsCache.changeCount++;
		}
		if(setting63<0 || setting63>1){
			setting63 = 0;
			SettingsCache.changeCount++;
		}
		if(setting60<0 || setting60>5){
			setting60 = 3;
			SettingsCache.changeCount++;
		}
		if(setting59!=1 && setting59!=-123){
			setting59 = 1;
			SettingsCache.changeCount++;
		}
		if(setting58<1 || setting58>5){
			setting58 = 1;
			SettingsCache.changeCount++;
		}
		// Only 100, 140, 180, 220 and 255 are valid; for example, a stored 200 becomes 255.
		if(setting48!=100 && setting48!=140 && setting48!=180 && setting48!=220 && setting48!=255){
			setting48 = 255;
			SettingsCache.changeCount++;
		}
		if(setting56<0 || setting56>1){
			setting56 = 0;
			SettingsCache.changeCount++;
		}
		if(setting55<0 || setting55>1){
			setting55 = 1;
			SettingsCache.changeCount++;
		}
		// Valid span is 1 to 3; 0 or 4 becomes 2.
		if(setting57<1 || setting57>3){
			setting57 = 2;
			SettingsCache.changeCount++;
		}		
		if(setting38<0 || setting38>1){
			setting38 = 1;
			SettingsCache.changeCount++;
		}		
		if(setting31<1 || setting31>5){
			setting31 = 5;
			SettingsCache.changeCount++;
		}
		if(setting36<0 || setting36>1){
			setting36 = 1;
			SettingsCache.changeCount++;
		}
		if(setting27<0 || setting27>1){
			setting27 = 1;
			SettingsCache.changeCount++;
		}
		// The two checks on setting20 run in this order: -5 becomes 0 and then passes the second
		// test, 1 becomes 100, 150 becomes 100, and 0 or any value in 2..100 stays unchanged.
		if(setting20<0){
			setting20 = 0;
			SettingsCache.changeCount++;
		}
        if(setting20==1 || setting20>100){
			setting20 = 100;
			SettingsCache.changeCount++;
		} 
        if(setting52<0 || setting52>5){
			setting52 = 0;
			SettingsCache.changeCount++;
		} 
        if(setting50<0 || setting50>1){
			setting50 = 0;
			SettingsCache.changeCount++;
		}    
        if(setting21<0 || setting21>1){
        	setting21 = 1;
			SettingsCache.changeCount++;
		}
		// The returned number is never below 56: a file holding 30 returns 56, while the fallback
		// 143 passes unchanged.
		int dateVersion = 56;
		if(topExecute<dateVersion) topExecute = dateVersion;
		// setting43 is forced to 0 at the end of the loading pass, so any value the file held for
		// it is discarded.
		setting43 = 0;
		// Stored so that later calls return the same number through the early exit at the top.
		SettingsCache.loadedExecuteNumber = topExecute;
		return topExecute;
	}


	
	/**
	 * Writes every setting to settings.txt, with executeNumber as the second field, which the next
	 * first-time loadSettings call returns. It does nothing unless SettingsCache.changeCount is
	 * positive and at least one of the compared fields differs from its default.
	 */
	public void saveSettings(Context context, int executeNumber){
		// The counter grows with each counted repair in loadSettings; with none recorded, the call
		// returns without touching the file.
		if(SettingsCache.changeCount<1) return;
		// nothing is written while every value is still at its default
		if(setting06!=1 || setting94!=1 || setting93!=0 || setting92!=2 || setting05!=5 || setting91!=0 || setting90!=1 || setting89!=3 || setting88!=1 || setting87!=5 || setting86!=0 ||
				setting84!=1 || setting85!=1 || setting07!=0 || setting08!=1 || setting02!=3 ||setting13!=1 || setting42!=1 ||setting46!=1 ||setting12!=1 ||setting11!=1 || 
				setting01!=1 || setting50!=0 || setting52!=0 || setting56!=0 || setting60!=3 || setting67!=3 || setting14!=4 || 
				setting25!=0 || setting26!=1 || setting23!=-2 ||setting33!=0 || setting16!=1 || 
				setting41!=1 || setting31!=5 || setting35!=1 || setting15!=1 || setting27!=1 || setting36!=1 || setting58!=1 || setting61!=-1 || setting62!=1 || 
				setting77!=0 || setting80!=1 || setting03!=900 || setting10!=0 || setting19!=0 || setting21!=1 || setting34!=1 || setting43!=0 || setting29!=77 || 
				setting22!=3 || setting17!=0 || setting18!=0 || setting47!=2 || setting49!=2 || setting57!=2 || setting59!=1 || setting64!=1 || 
				setting66!=1 || setting54!=1 || setting37!=4 || setting04!=28 || setting39!=4 || setting09!=80 || setting44!=0 || 
				setting45!=0 || setting40!=0 || setting32!=1 || setting30!=0 || setting20!=100 || setting38!=1 || setting55!=1 || setting48!=255 || setting63!=0 || setting68!=1 || 
				setting69!=1 || setting70!=1  || setting53!=-123 || setting71!=0 || setting72!=800 || setting73!=0 || setting74!=1 || setting75!=-123 || setting76!=1 || setting78!=1 ||
				setting79!=1 || setting28!=2 || setting51!=0 || setting65!=-123 || setting81!=-123 || setting82!=1 || setting83!=1){
			
		store.prepareFile(context, "settings.txt");
		OutputStreamWriter fOut = null;
		int version = 1001;
		// The field order mirrors loadSettings exactly: version, execute number,
		// setting01..setting12, a filler 87, setting13..setting34, a filler, setting35..setting76,
		// a filler, setting77..setting94, then a run of trailing 87 fields. Adding or moving a
		// field here without the same change in loadSettings shifts every later value. The
		// trailing run ends setting94 with a '|', which the guarded final read needs.
		String write = ""+version+"|"+executeNumber+"|"+setting01+"|"+setting02+"|"+setting03+"|"+setting04+"|"+setting05+"|"+setting06+"|"+
					   setting07+"|"+setting08+"|"+setting09+"|"+setting10+"|"+setting11+"|"+setting12+"|87|"+setting13+"|"+setting14+"|"+
					   setting15+"|"+setting16+"|"+setting17+"|"+setting18+"|"+setting19+"|"+setting20+"|"+setting21+"|"+setting22+"|"+
					   setting23+"|"+setting24+"|"+setting25+"|"+setting26+"|"+setting27+"|"+setting28+"|"+setting29+"|"+setting30+"|"+
					   setting31+"|"+setting32+"|"+setting33+"|"+setting34+"|87|"+setting35+"|"+setting36+"|"+setting37+"|"+setting38+"|"+setting39+"|"+
					   setting40+"|"+setting41+"|"+setting42+"|"+setting43+"|"+setting44+"|"+setting45+"|"+setting46+"|"+setting47+"|"+setting48+"|"+setting49+"|"+
					   setting50+"|"+setting51+"|"+setting52+"|"+setting53+"|"+setting54+"|"+setting55+"|"+setting56+"|"+setting57+"|"+setting58+"|"+setting59+"|"+
					   setting60+"|"+setting61+"|"+setting62+"|"+setting63+"|"+setting64+"|"+setting65+"|"+setting66+"|"+setting67+"|"+setting68+"|"+setting69+"|"+setting70+"|"+
					   setting71+"|"+setting72+"|"+setting73+"|"+setting74+"|"+setting75+"|"+setting76+"|87|"+setting77+"|"+setting78+"|"+setting79+"|"+setting80+"|"+setting81+"|"+
					   setting82+"|"+setting83+"|"+setting84+"|"+setting85+"|"+setting86+"|"+setting87+"|"+setting88+"|"+setting89+"|"+setting90+"|"+setting91+"|"+setting92+"|"+setting93+"|"+setting94+"|"+
					   "87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|87|";
		
		// A failed write is swallowed, and the counter below is still reset, so the same changes
		// are not retried until the counter is raised again.
		try{
			// Private mode replaces any existing settings.txt rather than appending to it.
			fOut = new OutputStreamWriter(context.openFileOutput("settings.txt",Context.MODE_PRIVATE));
			fOut.write(write);

		}catch (IOException e) {
			
		}finally{
			// Flushing pushes the buffered characters to the file before it is closed; failures
			// here are also ignored.
			try{if(fOut!=null){fOut.flush();fOut.close();}}catch(IOException e){}
		}
		
		// Reached only when some compared value differs from its default; if all of them are at
		// their defaults, the counter stays positive and the next call tests them again.
		SettingsCache.changeCount = 0;
		}
	}
	
	
/**
 * Used only by saveSettings to prepare settings.txt before writing; loadSettings opens the file
 * directly through the context.
 */
private final SettingsFileHandler store = new SettingsFileHandler();
	
}
