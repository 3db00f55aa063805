/*
 * Keeps every image and sound the app uses in public static fields, all null until load() fills
 * them in one pass. Each image file becomes one Texture through loadTexture, and TextureRegion
 * fields then cut named pixel rectangles out of it, so many regions share one texture. Several
 * sheets hold two languages side by side, the second always starting at x 500. Sounds are OGG
 * files loaded straight into Sound fields. load() must run before any field is read or passed to
 * playSound, or the caller gets null.
 */
package com.obnetra.virtualacousticguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	
	// Main menu
	public static Texture mainmenu;
	/**
	 * Full-screen cuts in this class are 480x800 from the sheet's top-left corner, and
	 * TextureRegion coordinates count pixels from the image's top-left, with y growing downward.
	 */
	public static TextureRegion mainmenuRegion;
	
	// Main menu elements
	public static Texture mainmenuelements;
	/**
	 * mainmenuelementsRegion and engmenuRegion both start at (0,0) on the same texture: the first
	 * spans 480x800 and the second only its top 440x194, so their pixels overlap rather than sit
	 * in separate cells.
	 */
	public static TextureRegion mainmenuelementsRegion;
	public static TextureRegion engmenuRegion;
	public static TextureRegion mainmenuelementsJapRegion;
	public static TextureRegion japmenuRegion;
	/**
	 * The four paired sheets below share one layout: the first language's full screen sits at x 0
	 * and the second's at x 500, each 480 wide, leaving a 20-pixel strip between the two columns.
	 */
	public static Texture mainmenuKorGer;
	public static TextureRegion mainmenuelementsKorRegion;
	public static TextureRegion mainmenuelementsGerRegion;
	public static TextureRegion kormenuRegion;
	public static TextureRegion germenuRegion;
	public static Texture mainmenuRuIt;
	public static TextureRegion mainmenuelementsRuRegion;
	public static TextureRegion mainmenuelementsItRegion;
	public static TextureRegion rumenuRegion;
	public static TextureRegion itmenuRegion;
	public static Texture mainmenuSpFr;
	public static TextureRegion mainmenuelementsSpRegion;
	public static TextureRegion mainmenuelementsFrRegion;
	public static TextureRegion spmenuRegion;
	public static TextureRegion frmenuRegion;
	public static Texture mainmenuPorChi;
	public static TextureRegion mainmenuelementsPorRegion;
	public static TextureRegion mainmenuelementsChiRegion;
	public static TextureRegion pormenuRegion;
	public static TextureRegion chimenuRegion;
	
	// Instructions
	public static Texture instructions;
	public static TextureRegion instructionsRegion;
	public static TextureRegion japinstructionsRegion;
	
	public static Texture instructionsKorGer;
	public static TextureRegion korInstructions;
	public static TextureRegion gerInstructions;
	
	public static Texture instructionsRusIt;
	public static TextureRegion rusInstructions;
	public static TextureRegion itInstructions;
	
	public static Texture instructionsSpFr;
	public static TextureRegion spinstructions;
	public static TextureRegion frinstructions;
	
	public static Texture instructionsPorChi;
	public static TextureRegion porinstructions;
	public static TextureRegion chiinstructions;
	
	// White background and logo
	public static Texture white;
	public static TextureRegion whiteRegion;
	public static TextureRegion obnetra;
	
	// Menu
	public static Texture learnguitar;
	public static TextureRegion learnguitarRegion;
	
	// About menu
	public static Texture aboutmenu;
	public static TextureRegion aboutmenuRegion;
	public static TextureRegion japaboutmenuRegion;
	public static TextureRegion koraboutmenuRegion;
	public static TextureRegion geraboutmenuRegion;
	
	public static Texture aboutmenuTwo;
	public static TextureRegion rusaboutmenuRegion;
	public static TextureRegion itaboutmenuRegion;
	public static TextureRegion spaboutmenuRegion;
	public static TextureRegion fraboutmenuRegion;
	
	public static Texture aboutmenuThree;
	public static TextureRegion poraboutmenuRegion;
	public static TextureRegion chiaboutmenuRegion;
	
	// Settings menu
	public static Texture settingsMenu;
	public static TextureRegion japsettingsRegion;
	public static TextureRegion settingsRegion;
	public static TextureRegion korsettingsRegion;
	public static TextureRegion gersettingsRegion;
	public static TextureRegion russettingsRegion;
	public static TextureRegion itsettingsRegion;
	public static TextureRegion spsettingsRegion;
	public static TextureRegion frsettingsRegion;
	public static TextureRegion porsettingsRegion;
	public static TextureRegion chisettingsRegion;
	/**
	 * on and off are two 92x92 squares cut from the same settings sheet as the language labels
	 * above.
	 */
	public static TextureRegion on;
	public static TextureRegion off;
	
	// Language selection menu
	public static Texture languageMenu;
	public static TextureRegion languageMenuRegion;
	
	// Main guitar screen
	public static Texture mainguitar;
	public static TextureRegion mainguitarRegion;
	
	public static Texture mainguitartwo;
	public static TextureRegion mainguitartwoRegion;
	
	// Main guitar screen chords
	public static Texture chords;
	/**
	 * The regions from here to f0 all come from the one chords texture; the cell sizes and
	 * positions are traced in load().
	 */
	public static TextureRegion a;
	public static TextureRegion am;
	
	public static TextureRegion e;
	public static TextureRegion em;
	public static TextureRegion g;
	public static TextureRegion d;
	public static TextureRegion dm;
	public static TextureRegion c;
	public static TextureRegion b;
	public static TextureRegion f;
	
	public static TextureRegion ar;
	public static TextureRegion amr;
	public static TextureRegion er;
	public static TextureRegion emr;
	public static TextureRegion gr;
	public static TextureRegion dr;
	public static TextureRegion dmr;
	public static TextureRegion cr;
	public static TextureRegion fr;
	public static TextureRegion br;
	
	public static TextureRegion ew;
	public static TextureRegion aw;
	public static TextureRegion dw;
	public static TextureRegion gw;
	public static TextureRegion bw;
	
	public static TextureRegion back;
	public static TextureRegion f1;
	public static TextureRegion f2;
	public static TextureRegion f3;
	public static TextureRegion f4;
	public static TextureRegion f0;
	
	// Chord sounds
	public static Sound a1Sound;
	public static Sound a1sSound;
	public static Sound a2Sound;
	public static Sound a2sSound;
	
	public static Sound b1Sound;
	public static Sound b2Sound;
	
	public static Sound c1Sound;
	public static Sound c2Sound;
	public static Sound c2sSound;
	
	public static Sound d1Sound;
	public static Sound d1sSound;
	public static Sound d2Sound;
	public static Sound d2sSound;
	
	public static Sound e1Sound;
	public static Sound e2Sound;
	public static Sound e3Sound;
	
	public static Sound f1Sound;
	public static Sound f1sSound;
	public static Sound f2Sound;
	public static Sound f2sSound;
	public static Sound f3Sound;
	public static Sound f3sSound;
	
	public static Sound g1Sound;
	public static Sound g2Sound;
	public static Sound g2sSound;
	public static Sound g3Sound;
	public static Sound g0Sound;
	
	/**
	 * bs0Sound is the only field in its own group, and load() fills it between the g group and the
	 * last three sounds.
	 */
	public static Sound bs0Sound;
	
	// "More chords" labels, one per language
	public static Texture morechords;
	public static TextureRegion morechordsEnglish;
	public static TextureRegion morechordsJapanese;
	public static TextureRegion morechordsKorean;
	public static TextureRegion morechordsGerman;
	public static TextureRegion morechordsRussian;
	public static TextureRegion morechordsItalian;
	public static TextureRegion morechordsSpanish;
	public static TextureRegion morechordsFrench;
	public static TextureRegion morechordsPortuguese;
	public static TextureRegion morechordsChinese;
	
	
	/**
	 * Gdx.files.internal resolves the path against the app's packaged files, and new Texture
	 * decodes the image and uploads it to the GPU. It therefore needs a running libGDX application
	 * with a GL context, called from the rendering thread, and libGDX throws a GdxRuntimeException
	 * if the file cannot be read.
	 */
	public static Texture loadTexture (String file) {
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Builds each texture first and then cuts its regions, because a TextureRegion takes its
	 * texture in the constructor and needs that texture's size to compute its bounds. Each call
	 * creates new Texture and Sound objects and overwrites the fields.
	 */
	public static void load() {
		mainguitar = loadTexture("data/mainguitar.png");
		// Takes a 480x800 cut at the origin. The second guitar screen below uses the same cut on
		// its own texture.
		mainguitarRegion = new TextureRegion(mainguitar, 0, 0, 480, 800);
		
		morechords = loadTexture("data/morechordsall.png");
		// All ten labels are 150 wide and stacked in one column, each y being where the label
		// above ends. For example, Japanese starts at y 50, the end of the 50-tall English label,
		// and runs 70 rows to 120, where Korean begins. Italian starts at 360 instead of 330, so
		// rows 330 to 360 belong to no label.
		morechordsEnglish = new TextureRegion(morechords, 0, 0, 150, 50);
        morechordsJapanese = new TextureRegion(morechords, 0, 50, 150, 70);
        morechordsKorean = new TextureRegion(morechords, 0, 120, 150, 80);
        morechordsGerman = new TextureRegion(morechords, 0, 200, 150, 70);
        morechordsRussian = new TextureRegion(morechords, 0, 270, 150, 60);
        morechordsItalian = new TextureRegion(morechords, 0, 360, 150, 90);
        morechordsSpanish = new TextureRegion(morechords, 0, 450, 150, 100);
        morechordsFrench = new TextureRegion(morechords, 0, 550, 150, 100);
        morechordsPortuguese = new TextureRegion(morechords, 0, 650, 150, 100);
        morechordsChinese = new TextureRegion(morechords, 0, 750, 150, 110);
		
		mainguitartwo = loadTexture("data/mainguitartwo.png");
		mainguitartwoRegion = new TextureRegion(mainguitartwo, 0, 0, 480, 800);
		
		aboutmenu = loadTexture("data/aboutmenu.png");
		aboutmenuRegion = new TextureRegion(aboutmenu, 0, 0, 480, 648);
    	// This sheet has two columns. The left one holds English in rows 0 to 648 and German in
    	// rows 648 to 1024. The right one, from x 500, holds Japanese in rows 0 to 390 and Korean
    	// in rows 400 to 820.
    	japaboutmenuRegion = new TextureRegion(aboutmenu, 500, 0, 480, 390);
    	koraboutmenuRegion = new TextureRegion(aboutmenu, 500, 400, 480, 420);
    	geraboutmenuRegion = new TextureRegion(aboutmenu, 0, 648, 480, 376);
		
    	aboutmenuTwo = loadTexture("data/aboutmenutwo.png");
    	// Same two-column split, with each column 480 wide: Russian and Spanish fill rows 0 to
    	// 400, and Italian and French fill rows 400 to 850.
    	rusaboutmenuRegion = new TextureRegion(aboutmenuTwo, 0, 0, 480, 400);
    	itaboutmenuRegion = new TextureRegion(aboutmenuTwo, 0, 400, 480, 450);
    	spaboutmenuRegion = new TextureRegion(aboutmenuTwo, 500, 0, 480, 400);
    	fraboutmenuRegion = new TextureRegion(aboutmenuTwo, 500, 400, 480, 450);
    	
    	aboutmenuThree = loadTexture("data/aboutmenuthree.png");
    	// One 512-wide column is split at row 410, giving Portuguese 410 rows and Chinese the
    	// remaining 614, down to row 1024.
    	poraboutmenuRegion = new TextureRegion(aboutmenuThree, 0, 0, 512, 410);
    	chiaboutmenuRegion = new TextureRegion(aboutmenuThree, 0, 410, 512, 614);
		
		mainmenu = loadTexture("data/mainmenu.png");
		mainmenuRegion = new TextureRegion(mainmenu, 0, 0, 480, 800);
		
		mainmenuelements = loadTexture("data/mainmenuelements.png");
		mainmenuelementsRegion = new TextureRegion(mainmenuelements, 0, 0, 480, 800);
		// The narrower cut takes only the top 194 rows of the left column. japmenuRegion does the
		// same on the right column with a width of 460.
		engmenuRegion = new TextureRegion(mainmenuelements, 0, 0, 440, 194);
		mainmenuelementsJapRegion = new TextureRegion(mainmenuelements, 500, 0, 480, 800);
		japmenuRegion = new TextureRegion(mainmenuelements, 500, 0, 460, 194);
		
		mainmenuKorGer = loadTexture("data/mainmenukorger.png");
		mainmenuelementsKorRegion = new TextureRegion(mainmenuKorGer, 0, 0, 480, 800);
		mainmenuelementsGerRegion = new TextureRegion(mainmenuKorGer, 500, 0, 480, 800);
		// The top strips differ in width per language: Korean is 400 wide and German 440, while
		// both full screens stay 480 wide.
		kormenuRegion = new TextureRegion(mainmenuKorGer, 0, 0, 400, 194);
		germenuRegion = new TextureRegion(mainmenuKorGer, 500, 0, 440, 194);
		
		mainmenuRuIt = loadTexture("data/mainmenuruit.png");
		mainmenuelementsRuRegion = new TextureRegion(mainmenuRuIt, 0, 0, 480, 800);
		mainmenuelementsItRegion = new TextureRegion(mainmenuRuIt, 500, 0, 480, 800);
		// The strips here are 190 tall rather than the 194 used for the sheets above. The Italian
		// strip takes the whole 480 width of its column.
		rumenuRegion = new TextureRegion(mainmenuRuIt, 0, 0, 440, 190);
		itmenuRegion = new TextureRegion(mainmenuRuIt, 500, 0, 480, 190);
		
		mainmenuSpFr = loadTexture("data/mainmenuspfr.png");
		mainmenuelementsSpRegion = new TextureRegion(mainmenuSpFr, 0, 0, 480, 800);
		mainmenuelementsFrRegion = new TextureRegion(mainmenuSpFr, 500, 0, 480, 800);
		spmenuRegion = new TextureRegion(mainmenuSpFr, 0, 0, 440, 190);
		frmenuRegion = new TextureRegion(mainmenuSpFr, 500, 0, 440, 190);
		
		mainmenuPorChi = loadTexture("data/mainmenuelementsporchi.png");
		mainmenuelementsPorRegion = new TextureRegion(mainmenuPorChi, 0, 0, 480, 800);
		mainmenuelementsChiRegion = new TextureRegion(mainmenuPorChi, 500, 0, 480, 800);
		// Portuguese takes a 400-wide strip and Chinese a 470-wide one, both starting at the top
		// of their column.
		pormenuRegion = new TextureRegion(mainmenuPorChi, 0, 0, 400, 190);
		chimenuRegion = new TextureRegion(mainmenuPorChi, 500, 0, 470, 190);
				
		learnguitar = loadTexture("data/learnguitar.png");
		learnguitarRegion = new TextureRegion(learnguitar, 0, 0, 480, 800);
		
		instructions = loadTexture("data/instructions.png");
		instructionsRegion = new TextureRegion(instructions, 0, 0, 480, 800);
		// The second instruction screen on each of these sheets sits at x 500 and spans the same
		// 480x800 as the first.
		japinstructionsRegion = new TextureRegion(instructions, 500, 0, 480, 800);
		
		instructionsKorGer = loadTexture("data/instructionskorger.png");
		korInstructions = new TextureRegion(instructionsKorGer, 0, 0, 480, 800);
		gerInstructions = new TextureRegion(instructionsKorGer, 500, 0, 480, 800);
		
		instructionsRusIt = loadTexture("data/instructionsrusit.png");
		rusInstructions = new TextureRegion(instructionsRusIt, 0, 0, 480, 800);
		itInstructions = new TextureRegion(instructionsRusIt, 500, 0, 480, 800);
		
		instructionsSpFr = loadTexture("data/instructionsspfr.png");
		spinstructions = new TextureRegion(instructionsSpFr, 0, 0, 480, 800);
		frinstructions = new TextureRegion(instructionsSpFr, 500, 0, 480, 800);
		
		instructionsPorChi = loadTexture("data/instructionsporchi.png");
		porinstructions = new TextureRegion(instructionsPorChi, 0, 0, 480, 800);
		chiinstructions = new TextureRegion(instructionsPorChi, 500, 0, 480, 800);
		
		white = loadTexture("data/white.png");
		// The two cuts split the sheet vertically at row 224. whiteRegion runs from row 224 to
		// 1024, so the image must be at least 1024 tall, and obnetra takes rows 0 to 224 above it.
		whiteRegion = new TextureRegion(white, 0, 224, 480, 800);
		obnetra = new TextureRegion(white, 0, 0, 480, 224);
		
		settingsMenu = loadTexture("data/settingsmenu.png");
		// Labels are scattered over the sheet rather than in one grid, and some overlap. For
		// example, japsettingsRegion covers x 0 to 480 while russettingsRegion starts at x 340 on
		// the same rows 0 to 200. Changing the image means rechecking every rectangle here.
		japsettingsRegion = new TextureRegion(settingsMenu, 0, 0, 480, 190);
		settingsRegion = new TextureRegion(settingsMenu, 0, 200, 480, 190);
		korsettingsRegion = new TextureRegion(settingsMenu, 0, 400, 400, 200);
		gersettingsRegion = new TextureRegion(settingsMenu, 0, 600, 400, 200);
		russettingsRegion = new TextureRegion(settingsMenu, 340, 0, 380, 200);
		itsettingsRegion = new TextureRegion(settingsMenu, 340, 200, 380, 220);
		spsettingsRegion = new TextureRegion(settingsMenu, 400, 450, 300, 250);
		frsettingsRegion = new TextureRegion(settingsMenu, 400, 700, 300, 250);
		porsettingsRegion = new TextureRegion(settingsMenu, 730, 0, 394, 200);
		chisettingsRegion = new TextureRegion(settingsMenu, 730, 200, 394, 200);
		
		// Both toggles sit on row 880 with the same 92x92 size. off starts 128 pixels right of on,
		// which leaves a 36-pixel gap between them.
		on = new TextureRegion(settingsMenu, 48, 880, 92, 92);
		off = new TextureRegion(settingsMenu, 176, 880, 92, 92);
		
		languageMenu = loadTexture("data/languagemenu.png");
		languageMenuRegion = new TextureRegion (languageMenu, 0, 0, 480, 800);
		
		
		chords = loadTexture("data/chords.png");
        // The sheet is a grid of 128x64 cells in four columns at x 0, 128, 256 and 384, so it must
        // be at least 512 wide. The first group fills rows y 0, 64 and 128. For example, a is
        // column two of row two, at (128,64).
        a = new TextureRegion(chords, 128, 64, 128, 64);
        am = new TextureRegion(chords, 256, 64, 128, 64);
        
        e = new TextureRegion(chords, 0, 0, 128, 64);
        em = new TextureRegion(chords, 128, 0, 128, 64);
        g = new TextureRegion(chords, 256, 0, 128, 64);
        d = new TextureRegion(chords, 384, 0, 128, 64);
        dm = new TextureRegion(chords, 0, 64, 128, 64);
        c = new TextureRegion(chords, 384, 64, 128, 64);
        b = new TextureRegion(chords, 128, 128, 128, 64);
        f = new TextureRegion(chords, 0, 128, 128, 64);
        
        // This group copies the layout of the one above shifted down 192 pixels, one group height.
        // For example, a at (128,64) becomes ar at (128,256), and f at (0,128) becomes fr at
        // (0,320). A new cell in one group needs the matching +192 cell in the other.
        ar = new TextureRegion(chords, 128, 256, 128, 64);
        amr = new TextureRegion(chords, 256, 256, 128, 64);
        er = new TextureRegion(chords, 0, 192, 128, 64);
        emr = new TextureRegion(chords, 128, 192, 128, 64);
        gr = new TextureRegion(chords, 256, 192, 128, 64);
        dr = new TextureRegion(chords, 384, 192, 128, 64);
        dmr = new TextureRegion(chords, 0, 256, 128, 64);
        cr = new TextureRegion(chords, 384, 256, 128, 64);
        fr = new TextureRegion(chords, 0, 320, 128, 64);
        br = new TextureRegion(chords, 128, 320, 128, 64);
        
        // Row y 384 switches to 64x64 cells. back is at x 0, and ew to bw run from x 128 to 384 in
        // steps of 64, so cells are half the width of those above.
        back = new TextureRegion(chords, 0, 384, 64, 64);
        ew = new TextureRegion(chords, 128, 384, 64, 64);
        aw = new TextureRegion(chords, 192, 384, 64, 64);
        dw = new TextureRegion(chords, 256, 384, 64, 64);
        gw = new TextureRegion(chords, 320, 384, 64, 64);
        bw = new TextureRegion(chords, 384, 384, 64, 64);
        
        // The last row, y 448, ends at 512. Its cells are numbered f1 to f4 from x 64 to 256,
        // while f0 sits last at x 320, not first.
        f1 = new TextureRegion(chords, 64, 448, 64, 64);
        f2 = new TextureRegion(chords, 128, 448, 64, 64);
        f3 = new TextureRegion(chords, 192, 448, 64, 64);
        f4 = new TextureRegion(chords, 256, 448, 64, 64);
        f0 = new TextureRegion(chords, 320, 448, 64, 64);
        
        // Gdx.audio.newSound loads the whole clip into memory so it can start without delay.
        // libGDX throws a GdxRuntimeException if the file is missing or cannot be decoded, which
        // stops the rest of load().
        a1Sound = Gdx.audio.newSound(Gdx.files.internal("data/a1.ogg"));
        a1sSound = Gdx.audio.newSound(Gdx.files.internal("data/a1s.ogg"));
        a2Sound = Gdx.audio.newSound(Gdx.files.internal("data/a2.ogg"));
        a2sSound = Gdx.audio.newSound(Gdx.files.internal("data/a2s.ogg"));
        
        b1Sound = Gdx.audio.newSound(Gdx.files.internal("data/b1.ogg"));
        b2Sound = Gdx.audio.newSound(Gdx.files.internal("data/b2.ogg"));
        
        c1Sound = Gdx.audio.newSound(Gdx.files.internal("data/c1.ogg"));
        c2Sound = Gdx.audio.newSound(Gdx.files.internal("data/c2.ogg"));
        c2sSound = Gdx.audio.newSound(Gdx.files.internal("data/c2s.ogg"));
		
        d1Sound = Gdx.audio.newSound(Gdx.files.internal("data/d1.ogg"));
        d1sSound = Gdx.audio.newSound(Gdx.files.internal("data/d1s.ogg"));
        d2Sound = Gdx.audio.newSound(Gdx.files.internal("data/d2.ogg"));
        
        e1Sound = Gdx.audio.newSound(Gdx.files.internal("data/e1.ogg"));
        e2Sound = Gdx.audio.newSound(Gdx.files.internal("data/e2.ogg"));
        e3Sound = Gdx.audio.newSound(Gdx.files.internal("data/e3.ogg"));
        
        f1Sound = Gdx.audio.newSound(Gdx.files.internal("data/f1.ogg"));
        f1sSound = Gdx.audio.newSound(Gdx.files.internal("data/f1s.ogg"));
        f2Sound = Gdx.audio.newSound(Gdx.files.internal("data/f2.ogg"));
        f3Sound = Gdx.audio.newSound(Gdx.files.internal("data/f3.ogg"));
        f3sSound = Gdx.audio.newSound(Gdx.files.internal("data/f3s.ogg"));
        
        g1Sound = Gdx.audio.newSound(Gdx.files.internal("data/g1.ogg"));
        g2Sound = Gdx.audio.newSound(Gdx.files.internal("data/g2.ogg"));
        g2sSound = Gdx.audio.newSound(Gdx.files.internal("data/g2s.ogg"));
        g3Sound = Gdx.audio.newSound(Gdx.files.internal("data/g3.ogg"));
        
        bs0Sound = Gdx.audio.newSound(Gdx.files.internal("data/bs0.ogg"));
        
        // These three are filled here, apart from their declared groups. Order does not matter,
        // because no sound load depends on another.
        g0Sound = Gdx.audio.newSound(Gdx.files.internal("data/g0.ogg"));
        f2sSound = Gdx.audio.newSound(Gdx.files.internal("data/f2s.ogg"));
        d2sSound = Gdx.audio.newSound(Gdx.files.internal("data/d2s.ogg"));
        	
	}
	
	/**
	 * Passes volume 1, the top of libGDX's 0 to 1 range, and discards the instance id that play
	 * returns, so the caller cannot stop or change this playback later. A null sound, for example
	 * one passed before load() ran, throws a NullPointerException.
	 */
	public static void playSound(Sound sound) {
		// Plays at full volume
		sound.play(1);
	}

}
