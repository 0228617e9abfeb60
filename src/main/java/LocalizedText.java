/*
 * Supplies every piece of user-visible text in one of two languages and keeps fixed integer tables
 * that other code reads by index. The constructor calls loadLocale, which builds fresh name
 * Vectors and label strings for "en-UK" or "zh-CN". It then pre-wraps the five long help and
 * warning texts into lines no wider than 113 pixels in the medium bold font. The getters read
 * those Vectors by position, and zone names are wrapped on each request with the small bold font.
 * The city, transition and zone-rule tables are filled when the object is built, are never changed
 * by the shown code, and are exposed as live arrays.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * All text fields hold whatever the latest loadLocale call assigned, so calling loadLocale again
 * switches the language of every later getter result and of the pre-wrapped line arrays. Strings
 * handed out earlier keep their old language.
 */
public final class LocalizedText {



	/**
	 * This is static and not final, so changing it moves getCityName's upper bound and the
	 * starting capacity of cityNames. It does not change cityTable, which has 93 rows, or the 94
	 * names that loadLocale adds per locale.
	 */
	public static int cityCount = 93;	

	/**
	 * Holds 94 names in a fixed order that is the same in both locales. Because the Vector is
	 * created with capacity cityCount (93), it grows once during loading.
	 */
	Vector cityNames;
	/**
	 * Holds 35 zone labels, with the same positions in both locales, so an index means the same
	 * zone whichever language is loaded.
	 */
	Vector zoneNames;
	/**
	 * Index 0 is January and index 11 is December in both locales.
	 */
	Vector monthNames;
	/**
	 * Has the same two entries whichever locale is loaded, in the same order as localeNames, so a
	 * language can be shown in its own script from either locale.
	 */
	Vector languageNames;
	/**
	 * Used by wrapText, and only there, to measure line widths. Field initialisers run before the
	 * constructor body, so the font already exists when the constructor's call to loadLocale
	 * reaches wrapText.
	 */
	private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	/**
	 * Never assigned in this class, so it stays false unless other code sets it.
	 */
	public boolean enabled;

	/**
	 * These are the exact strings that loadLocale compares with equals. A code that differs in
	 * case or spelling matches neither branch.
	 */
	public static String[] localeCodes = {"en-UK", "zh-CN"};
	/**
	 * Parallel to localeCodes: index 0 pairs "en-UK" with "English" and index 1 pairs "zh-CN" with
	 * "中文".
	 */
	public static String[] localeNames = {"English", "中文"};
	/**
	 * Static and parallel to localeCodes, so a cancel label can be read before any instance has
	 * loaded a locale.
	 */
	public static String[] cancelLabels = {"Cancel", "取消"};
	/**
	 * Each label below starts as null and is assigned only by the matching branch in loadLocale.
	 */
	String dstSettingsTitle;
	String setFavouriteLabel;
	String timeFormatLabel;
	String goToFavouriteLabel;
	String menuLabel;
	String selectLabel;
	String resetDstLabel;
	String settingsLabel;
	String generalInfoLabel;
	String yesLabel;
	String noLabel;
	String automaticLabel;
	String onLabel;
	String offLabel;
	String viewLabel;
	String exitLabel;
	String backLabel;
	String resetWarningText;
	String navigationHelpText;
	String colourHelpText;
	String dstHelpText;
	String favouriteHelpText;
	String amLabel;
	String pmLabel;
	String twelveHourLabel;
	String twentyFourHourLabel;
	String languageLabel;

	/**
	 * These are built at the end of loadLocale by wrapText from the matching *Text fields. Each
	 * element is one display line that keeps its trailing space.
	 */
	String[] resetWarningLines;
	String[] navigationHelpLines;
	String[] colourHelpLines;
	String[] dstHelpLines;
	String[] favouriteHelpLines;

	/**
	 * Each city row holds eight ints, and its last value equals its own position in cityTable
	 * (cityEntry5 ends in 5). Keep that match if rows are added or reordered.
	 */
	int[] cityEntry0 = {40, 0, 0, -1, 2048, 608, 0, 0};
	int[] cityEntry1 = {2, 1, 1, -1, 336, 336, 0, 1};
	int[] cityEntry2 = {45, 1, 1, -1, 2400, 560, 0, 2};
	int[] cityEntry3 = {39, 1, 1, -1, 2304, 576, 0, 3};
	int[] cityEntry4 = {79, 1, 1, -1, 4032, 1432, 0, 4};
	int[] cityEntry5 = {28, 1, 1, -1, 1712, 608, 0, 5};
	int[] cityEntry6 = {53, 1, 1, 5, 2560, 648, 0, 6};
	int[] cityEntry7 = {56, 1, 1, -1, 2592, 560, 0, 7};
	int[] cityEntry8 = {64, 0, 0, -1, 3168, 856, 0, 8};
	int[] cityEntry9 = {66, 0, 0, -1, 3344, 560, 0, 9};
	int[] cityEntry10 = {35, 1, 1, -1, 2176, 440, 0, 10};
	int[] cityEntry11 = {20, 0, 0, -1, 1168, 976, 0, 11};
	int[] cityEntry12 = {15, 1, 1, -1, 1232, 544, 0, 12};
	int[] cityEntry13 = {27, 0, 0, -1, 1376, 1408, 0, 13};
	int[] cityEntry14 = {47, 1, 1, 2, 2384, 672, 0, 14};
	int[] cityEntry15 = {84, 0, 0, -1, 3040, 768, 0, 15};
	int[] cityEntry16 = {77, 1, 1, -1, 3712, 1408, 0, 16};
	int[] cityEntry17 = {50, 0, 0, -1, 2272, 1408, 0, 17};
	int[] cityEntry18 = {23, 0, 0, -1, 1280, 904, 0, 18};
	int[] cityEntry19 = {41, 0, 0, -1, 1968, 632, 0, 19};
	int[] cityEntry20 = {9, 1, 1, -1, 1040, 544, 0, 20};
	int[] cityEntry21 = {34, 1, 1, -1, 2160, 384, 0, 21};
	int[] cityEntry22 = {32, 0, 0, -1, 1856, 848, 0, 22};
	int[] cityEntry23 = {10, 1, 1, -1, 928, 624, 0, 23};
	int[] cityEntry24 = {83, 0, 0, -1, 2928, 696, 0, 24};
	int[] cityEntry25 = {8, 1, 1, -1, 864, 592, 0, 25};
	int[] cityEntry26 = {14, 1, 1, -1, 1088, 528, 0, 26};
	int[] cityEntry27 = {62, 0, 0, -1, 3088, 760, 0, 27};
	int[] cityEntry28 = {30, 1, 1, -1, 1968, 416, 0, 28};
	int[] cityEntry29 = {7, 1, 1, -1, 752, 408, 0, 29};
	int[] cityEntry30 = {63, 0, 0, -1, 3248, 792, 0, 30};
	int[] cityEntry31 = {1, 0, 0, -1, 272, 784, 0, 31};
	int[] cityEntry32 = {43, 1, 1, -1, 2304, 328, 0, 32};
	int[] cityEntry33 = {68, 0, 0, -1, 3328, 768, 0, 33};
	int[] cityEntry34 = {44, 1, 1, -1, 2352, 552, 0, 34};
	int[] cityEntry35 = {65, 0, 0, -1, 3248, 1088, 0, 35};
	int[] cityEntry36 = {46, 1, 0, 6, 2448, 664, 0, 36};
	int[] cityEntry37 = {49, 0, 0, -1, 2352, 1312, 0, 37};
	int[] cityEntry38 = {81, 0, 0, -1, 2768, 648, 16200000, 38};
	int[] cityEntry39 = {59, 0, 0, -1, 2784, 728, 0, 39};
	int[] cityEntry40 = {48, 0, 0, -1, 2400, 848, 0, 40};
	int[] cityEntry41 = {42, 0, 0, -1, 2080, 944, 0, 41};
	int[] cityEntry42 = {60, 0, 0, -1, 2864, 680, 0, 42};
	int[] cityEntry43 = {21, 0, 0, -1, 1168, 1160, 0, 43};
	int[] cityEntry44 = {31, 1, 1, -1, 2048, 432, 0, 44};
	int[] cityEntry45 = {6, 1, 1, -1, 720, 640, 0, 45};
	int[] cityEntry46 = {38, 1, 1, -1, 1984, 552, 0, 46};
	int[] cityEntry47 = {69, 0, 0, -1, 3424, 848, 0, 47};
	int[] cityEntry48 = {57, 0, 0, -1, 2688, 1256, 0, 48};
	int[] cityEntry49 = {55, 0, 0, -1, 2496, 776, 0, 49};
	int[] cityEntry50 = {11, 1, 1, -1, 928, 792, 0, 50};
	int[] cityEntry51 = {19, 1, 1, -1, 1120, 720, 0, 51};
	int[] cityEntry52 = {52, 1, 1, -1, 2496, 368, 10800000, 52};
	int[] cityEntry53 = {82, 0, 0, -1, 2880, 816, 0, 53};
	int[] cityEntry54 = {17, 1, 1, -1, 1200, 560, 0, 54};
	int[] cityEntry55 = {61, 1, 1, -1, 2832, 408, 21600000, 55};
	int[] cityEntry56 = {74, 0, 0, -1, 3600, 616, 0, 56};
	int[] cityEntry57 = {12, 1, 1, -1, 1184, 504, 0, 57};
	int[] cityEntry58 = {36, 1, 1, -1, 2064, 472, 0, 58};
	int[] cityEntry59 = {71, 0, 0, -1, 3360, 1376, 0, 59};
	int[] cityEntry60 = {16, 1, 1, -1, 1184, 576, 0, 60};
	int[] cityEntry61 = {22, 0, 0, -1, 1248, 808, 0, 61};
	int[] cityEntry62 = {29, 0, 0, -1, 1840, 288, 0, 62};
	int[] cityEntry63 = {25, 1, 1, 1, 1552, 1272, 0, 63};
	int[] cityEntry64 = {54, 0, 0, -1, 2576, 744, 0, 64};
	int[] cityEntry65 = {37, 1, 1, -1, 2192, 544, 0, 65};
	int[] cityEntry66 = {0, 0, 0, -1, 0, 1192, 0, 66};
	int[] cityEntry67 = {5, 1, 1, -1, 672, 616, 0, 67};
	int[] cityEntry68 = {24, 1, 1, 3, 1232, 1392, 0, 68};
	int[] cityEntry69 = {26, 1, 1, 1, 1488, 1304, 0, 69};
	int[] cityEntry70 = {4, 1, 1, -1, 640, 480, 0, 70};
	int[] cityEntry71 = {72, 0, 0, -1, 3488, 592, 0, 71};
	int[] cityEntry72 = {67, 0, 0, -1, 3424, 656, 0, 72};
	int[] cityEntry73 = {70, 0, 0, -1, 3216, 992, 0, 73};
	int[] cityEntry74 = {78, 0, 0, -1, 3920, 1104, 0, 74};
	int[] cityEntry75 = {51, 1, 1, -1, 2400, 336, 10800000, 75};
	int[] cityEntry76 = {33, 1, 1, -1, 2240, 344, 0, 76};
	int[] cityEntry77 = {76, 1, 1, -1, 3760, 1392, 0, 77};
	int[] cityEntry78 = {80, 0, 0, -1, 2624, 616, 0, 78};
	int[] cityEntry79 = {73, 0, 0, -1, 3632, 592, 0, 79};
	int[] cityEntry80 = {13, 1, 1, -1, 1136, 512, 0, 80};
	int[] cityEntry81 = {3, 1, 1, -1, 624, 456, 0, 81};
	int[] cityEntry82 = {18, 1, 1, -1, 1152, 592, 0, 82};
	int[] cityEntry83 = {58, 1, 1, -1, 2656, 352, 18000000, 83};
	int[] cityEntry84 = {85, 1, 1, -1, 2112, 448, 0, 84};
	int[] cityEntry85 = {86, 1, 1, -1, 2112, 424, 0, 85};
	int[] cityEntry86 = {87, 1, 1, -1, 2208, 464, 0, 86};
	int[] cityEntry87 = {88, 1, 1, -1, 2240, 488, 0, 87};
	int[] cityEntry88 = {89, 1, 1, -1, 2272, 424, 0, 88};
	int[] cityEntry89 = {90, 1, 0, 6, 2448, 648, 0, 89};
	int[] cityEntry90 = {91, 1, 1, -1, 2384, 456, 0, 90};
	int[] cityEntry91 = {92, 0, 0, -1, 3440, 736, 0, 91};
	int[] cityEntry92 = {93, 0, 0, -1, 3184, 976, 0, 92};

	/**
	 * Holds references to the cityEntry arrays rather than copies. Writing cityTable[i][j]
	 * therefore changes the matching cityEntry field too, and the reverse also holds.
	 */
	public int[][] cityTable = {
		cityEntry0,
		cityEntry1,
		cityEntry2,
		cityEntry3,
		cityEntry4,
		cityEntry5,
		cityEntry6,
		cityEntry7,
		cityEntry8,
		cityEntry9,
		cityEntry10,
		cityEntry11,
		cityEntry12,
		cityEntry13,
		cityEntry14,
		cityEntry15,
		cityEntry16,
		cityEntry17,
		cityEntry18,
		cityEntry19,
		cityEntry20,
		cityEntry21,
		cityEntry22,
		cityEntry23,
		cityEntry24,
		cityEntry25,
		cityEntry26,
		cityEntry27,
		cityEntry28,
		cityEntry29,
		cityEntry30,
		cityEntry31,
		cityEntry32,
		cityEntry33,
		cityEntry34,
		cityEntry35,
		cityEntry36,
		cityEntry37,
		cityEntry38,
		cityEntry39,
		cityEntry40,
		cityEntry41,
		cityEntry42,
		cityEntry43,
		cityEntry44,
		cityEntry45,
		cityEntry46,
		cityEntry47,
		cityEntry48,
		cityEntry49,
		cityEntry50,
		cityEntry51,
		cityEntry52,
		cityEntry53,
		cityEntry54,
		cityEntry55,
		cityEntry56,
		cityEntry57,
		cityEntry58,
		cityEntry59,
		cityEntry60,
		cityEntry61,
		cityEntry62,
		cityEntry63,
		cityEntry64,
		cityEntry65,
		cityEntry66,
		cityEntry67,
		cityEntry68,
		cityEntry69,
		cityEntry70,
		cityEntry71,
		cityEntry72,
		cityEntry73,
		cityEntry74,
		cityEntry75,
		cityEntry76,
		cityEntry77,
		cityEntry78,
		cityEntry79,
		cityEntry80,
		cityEntry81,
		cityEntry82,
		cityEntry83,
		cityEntry84,
		cityEntry85,
		cityEntry86,
		cityEntry87,
		cityEntry88,
		cityEntry89,
		cityEntry90,
		cityEntry91,
		cityEntry92,
	};

	/**
	 * Rows such as this one hold 22 ints. Several sets carry identical values (transitionSet1 to
	 * transitionSet5, for example), but each is a separate array, so editing one leaves the others
	 * unchanged.
	 */
	int[] transitionSet1 = {108104400, 109918800, 111249360, 113063760, 114394320, 116208720, 117357840, 119414160, 120502800, 122559120, 123647760, 125704080, 127034640, 128849040, 130179600, 131994000, 
133324560, 135138960, 136530000, 138283920, 139674960, 141428880};
	int[] transitionSet2 = {108104400, 109918800, 111249360, 113063760, 114394320, 116208720, 117357840, 119414160, 120502800, 122559120, 123647760, 125704080, 127034640, 128849040, 130179600, 131994000, 
133324560, 135138960, 136530000, 138283920, 139674960, 141428880};
	int[] transitionSet3 = {108104400, 109918800, 111249360, 113063760, 114394320, 116208720, 117357840, 119414160, 120502800, 122559120, 123647760, 125704080, 127034640, 128849040, 130179600, 131994000, 
133324560, 135138960, 136530000, 138283920, 139674960, 141428880};
	int[] transitionSet4 = {108104400, 109918800, 111249360, 113063760, 114394320, 116208720, 117357840, 119414160, 120502800, 122559120, 123647760, 125704080, 127034640, 128849040, 130179600, 131994000, 
133324560, 135138960, 136530000, 138283920, 139674960, 141428880};
	int[] transitionSet5 = {108104400, 109918800, 111249360, 113063760, 114394320, 116208720, 117357840, 119414160, 120502800, 122559120, 123647760, 125704080, 127034640, 128849040, 130179600, 131994000, 
133324560, 135138960, 136530000, 138283920, 139674960, 141428880};
	int[] transitionSet6 = {108104400, 109918800, 111249360, 113063760, 114394320, 116208720, 117539280, 119353680, 120744720, 122498640, 123889680, 125643600, 127034640, 128849040, 130179600, 131994000, 
133324560, 135138960, 136530000, 138283920, 139674960, 141428880};
	int[] transitionSet7 = {109736640, 111066840, 112881600, 114211800, 116087040, 117356760, 119232000, 120501720, 122376960, 123707160, 125521920, 126843840, 128658240, 129988800, 131803200, 133133760, 
135008640, 136278720, 138153600, 139423680, 141298560, 142629120};
	int[] transitionSet8 = {109935360, 110885400, 112942080, 114030360, 116087040, 117175320, 119292480, 120320280, 122437440, 123465240, 125582400, 126671040, 128908800, 129816000, 132053760, 132960960, 
135198720, 136105920, 138343680, 139250880, 141488640, 142404480};
	int[] transitionSet9 = {108042480, 109917360, 111187440, 113062320, 114332400, 116207280, 117477360, 119352240, 120682800, 122497200, 123827760, 125642160, 126972720, 128847600, 130117680, 131992560, 
133262640, 135137520, 136468080, 138282480, 139613040, 141427440};
	int[] transitionSet10 = {108043560, 109918800, 111188520, 113063760, 114333480, 116208720, 117478440, 119353680, 120683880, 122498640, 123828840, 125643600, 126973800, 128848680, 130118760, 131993640, 
133263720, 135138600, 136469160, 138283560, 139614120, 141428520};
	int[] transitionSet11 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet12 = {108129960, 109581480, 111232080, 112882320, 114377040, 115966800, 117522000, 118990800, 120666960, 122317200, 123811920, 125401680, 127017360, 128347920, 130162320, 131492880, 
133367760, 134698320, 136512720, 137843280, 139657680, 140988240};
	int[] transitionSet13 = {108044280, 109919520, 111189240, 113064480, 114334200, 116209440, 117479160, 119354400, 120684600, 122499360, 123829560, 125644320, 126974520, 128849400, 130119480, 131994360, 
133264440, 135139320, 136469880, 138284280, 139614840, 141429240};
	int[] transitionSet14 = {108328320, 109658520, 111473280, 112803480, 114618240, 115948440, 117763200, 119093400, 120908160, 122238360, 124053120, 125383320, 127258560, 128580480, 130403520, 131725440, 
133548480, 134870400, 136693440, 138015360, 139838400, 141160320};
	int[] transitionSet15 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet16 = {108078840, 109660320, 111232440, 112813920, 114386040, 115967520, 117539640, 119121120, 120701880, 122283360, 123855480, 125436960, 127008000, 128589120, 130161600, 131742720, 
133323840, 134904960, 136477440, 138058560, 139631040, 141212160};
	int[] transitionSet17 = {107982720, 109572120, 111144960, 112734360, 114298560, 115887960, 117452160, 119041560, 120605760, 122195160, 123768000, 125357400, 126912960, 128520000, 130066560, 131673600, 
133220160, 134827200, 136382400, 137989440, 139536000, 141143040};
	int[] transitionSet18 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet19 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet20 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet21 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet22 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet23 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet24 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet25 = {109918800, 111189240, 113063760, 114394680, 116208720, 117479160, 119353680, 120684600, 122498640, 123829560, 125643600, 126974160, 128849040, 130119120, 131994000, 133264080, 
135138960, 136469520, 138283920, 139614480, 141428880, 142759440};
	int[] transitionSet26 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet27 = {108043920, 109919160, 111188880, 113064120, 114333840, 116209080, 117478800, 119354040, 120684240, 122499000, 123829200, 125643960, 126974160, 128849040, 130119120, 131994000, 
133264080, 135138960, 136469520, 138283920, 139614480, 141428880};
	int[] transitionSet28 = {109676880, 111128760, 112821840, 114273720, 115966800, 117418680, 119172240, 120563640, 122317200, 123708600, 125462160, 126913680, 128849040, 130058640, 131994000, 133203600, 
135138960, 136348560, 138283920, 139493520, 141428880, 142638480};
	int[] transitionSet29 = {108035280, 109607760, 111180240, 112752720, 114325200, 115958160, 117530640, 119103120, 120675600, 122248080, 123820560, 125393040, 126965520, 128840400, 130110480, 131985360, 
133315920, 135130320, 136460880, 138275280, 139605840, 141420240};
	int[] transitionSet30 = {109434960, 111249360, 112579920, 114394320, 115724880, 117539280, 118869840, 120744720, 122075280, 123889680, 125220240, 127026000, 128356560, 130170960, 131501520, 133376400, 
134646480, 136521360, 137851920, 139666320, 140996880, 142811280};

	/**
	 * Each of the 30 transitionSet arrays appears here exactly once, but not in number order. The
	 * table index differs from the set's name: transitionTable[0] is transitionSet25 and
	 * transitionTable[27] is transitionSet1.
	 */
	public int[][] transitionTable = {
		transitionSet25,
		transitionSet8,
		transitionSet14,
		transitionSet7,
		transitionSet17,
		transitionSet16,
		transitionSet12,
		transitionSet28,
		transitionSet10,
		transitionSet11,
		transitionSet24,
		transitionSet26,
		transitionSet27,
		transitionSet13,
		transitionSet15,
		transitionSet18,
		transitionSet19,
		transitionSet20,
		transitionSet21,
		transitionSet22,
		transitionSet23,
		transitionSet9,
		transitionSet6,
		transitionSet5,
		transitionSet4,
		transitionSet3,
		transitionSet2,
		transitionSet1,
		transitionSet29,
		transitionSet30,
	};

	/**
	 * Returns the stored array itself, so changes made by a caller alter the table for every later
	 * reader. An index outside 0 to 29 throws ArrayIndexOutOfBoundsException because there is no
	 * bounds check.
	 */
	public final int[] getTransitionRow(int index) {
		return transitionTable[index];
	}	



	/**
	 * Zone rule rows differ in length: zoneRule7 has 14 values and zoneRule12 has 27. Code reading
	 * them cannot assume a fixed column count beyond what each row actually holds.
	 */
	int[] zoneRule1 = {25, 36000000, 0, 1, 0, 840, 319, 144, 38, 319, 144, 14, -1, -1, 77, 16};
	int[] zoneRule2 = {31, -14400000, 0, 1, 3, 270, 100, 0, 32, 101, 127, 5, -1, 8, 68};
	int[] zoneRule3 = {30, 7200000, 0, 1, 2, 520, 187, 0, 42, 202, 67, 17, -1, 35, 14};
	int[] zoneRule4 = {18, 19800000, 3600000, 0, -1, 660, 244, 62, 22, 0, 0, -1, -1, -1, 53, 24, 15};
	int[] zoneRule5 = {15, 12600000, 3600001, 1, 4, 580, 221, 57, 23, 222, 58, 0, -1, -1, 78, 38};
	int[] zoneRule6 = {32, 10800000, 0, 1, 5, 560, 203, 0, 43, 212, 61, 18, -1, -1, 6};
	int[] zoneRule7 = {23, 34200000, 0, 1, 0, 820, 305, 121, 24, 308, 140, 52, -1, -1};
	int[] zoneRule8 = {34, 43200000, 0, 1, 7, 950, 332, 0, 40, 345, 154, 15, -1, -1, 4};
	int[] zoneRule9 = {33, -14400000, 0, 1, 1, 270, 80, 0, 32, 113, 120, 7, -1, -1};
	int[] zoneRule10 = {33, -10800000, 0, 1, 1, 320, 102, 0, 31, 118, 127, 3, -1, -1, 63, 69, 13};
	int[] zoneRule11 = {11, 0, 0, 1, 8, 440, 148, 0, 25, 165, 0, 1, -1, -1, 44, 28, 22, 62, 19};
	int[] zoneRule12 = {12, 3600000, 0, 1, 9, 480, 163, 0, 41, 167, 0, 13, -1, -1, 76, 21, 10, 58, 65, 46, 0, 41, 84, 85, 86, 87, 88};
	int[] zoneRule13 = {24, 36000000, 2, 1, 10, 840, 302, 0, 38, 302, 0, -1, -1, 0};
	int[] zoneRule14 = {26, 39600000, 2, 1, 11, 880, 315, 0, 39, 0, 0, -1, -1, -1, 74};
	int[] zoneRule15 = {27, 43200000, 2, 1, 12, 950, 332, 0, 40, 0, 0, -1, -1, 7};
	int[] zoneRule16 = {13, 7200000, 0, 1, 13, 520, 187, 0, 42, 196, 0, 16, -1, 2, 32, 34, 2, 36, 37, 17, 3, 89, 90};
	int[] zoneRule17 = {14, 10800000, 2, 1, 14, 560, 203, 0, 43, 203, 0, -1, -1, 5, 75, 52, 64, 49, 40};
	int[] zoneRule18 = {16, 14400000, 2, 1, 15, 600, 218, 0, 44, 0, 0, -1, -1, -1, 7, 48};
	int[] zoneRule19 = {17, 18000000, 2, 1, 16, 640, 223, 0, 45, 224, 41, 19, -1, -1, 83, 39, 42};
	int[] zoneRule20 = {19, 21600000, 2, 1, 17, 680, 242, 0, 46, 243, 37, 20, -1, -1, 55, 27};
	int[] zoneRule21 = {20, 25200000, 2, 1, 18, 720, 252, 0, 47, 0, 0, -1, -1, -1, 30, 8, 35};
	int[] zoneRule22 = {21, 28800000, 2, 1, 19, 760, 253, 0, 48, 0, 0, -1, -1, 34, 9, 72, 33, 47, 73, 59, 91, 92};
	int[] zoneRule23 = {22, 32400000, 2, 1, 20, 800, 283, 0, 49, 0, 0, -1, -1, -1, 71, 79, 56};
	int[] zoneRule24 = {10, -3600000, 0, 1, 8, 400, 142, 0, 29, 0, 0, -1, -1, -1, 5};
	int[] zoneRule25 = {1, -36000000, 0, 0, -1, 40, 0, 0, 26, 0, 0, -1, -1, -1, 31};
	int[] zoneRule26 = {0, -39600000, 0, 0, -1, 0, 349, 0, 28, 0, 0, -1, 27, -1, 66};
	int[] zoneRule27 = {9, -7200000, 0, 0, -1, 360, 137, 0, 30, 0, 0, -1, -1, -1};
	int[] zoneRule28 = {8, -10800000, 0, 1, 21, 320, 102, 0, 31, 107, 0, 2, -1, 9};
	int[] zoneRule29 = {7, -14400000, 0, 1, 22, 300, 100, 0, 32, 100, 0, 4, -1, 1, 61, 18};
	int[] zoneRule30 = {6, -18000000, 0, 1, 23, 240, 84, 0, 33, 84, 0, 8, -1, -1, 57, 80, 26, 12, 60, 54, 82, 51, 11, 43};
	int[] zoneRule31 = {5, -21600000, 0, 1, 24, 200, 64, 0, 34, 66, 0, 9, -1, -1, 20, 23, 50};
	int[] zoneRule32 = {4, -25200000, 0, 1, 25, 160, 36, 0, 35, 38, 0, 10, -1, -1, 29, 25};
	int[] zoneRule33 = {3, -28800000, 0, 1, 26, 120, 32, 0, 36, 33, 0, 11, -1, -1, 81, 70, 67, 45};
	int[] zoneRule34 = {2, -32400000, 0, 1, 27, 80, 0, 0, 37, 6, 0, 12, -1, -1, 1};
	int[] zoneRule35 = {29, 28800000, 0, 1, 28, 760, 253, 0, 48, 277, 39, 50, -1, -1};
	int[] zoneRule36 = {28, 7200000, 0, 1, 29, 520, 187, 0, 42, 188, 129, 51, -1, -1};

	/**
	 * Has 36 rows, listed in the same order as zoneRule1 to zoneRule36, so zoneRules[0] is
	 * zoneRule1.
	 */
	int[][] zoneRules = {
	zoneRule1,
	zoneRule2,
	zoneRule3,
	zoneRule4,
	zoneRule5,
	zoneRule6,
	zoneRule7,
	zoneRule8,
	zoneRule9,
	zoneRule10,
	zoneRule11,
	zoneRule12,
	zoneRule13,
	zoneRule14,
	zoneRule15,
	zoneRule16,
	zoneRule17,
	zoneRule18,
	zoneRule19,
	zoneRule20,
	zoneRule21,
	zoneRule22,
	zoneRule23,
	zoneRule24,
	zoneRule25,
	zoneRule26,
	zoneRule27,
	zoneRule28,
	zoneRule29,
	zoneRule30,
	zoneRule31,
	zoneRule32,
	zoneRule33,
	zoneRule34,
	zoneRule35,
	zoneRule36,
	};


	/**
	 * Being final fixes only the array reference. Its four elements can still be reassigned by any
	 * code, since the array is public.
	 */
	public final static int[] skipZoneIds = { 25, 31, 33, 34};


	/**
	 * Comparison is by exact string. Because the two ifs test distinct codes, at most one branch
	 * runs. With a null code, equals throws NullPointerException. With an unmatched code, the
	 * Vectors stay empty and the labels keep their earlier values, or null on the first call. In
	 * that null case, wrapText then throws NullPointerException on the null text.
	 */
	public final void loadLocale(String localeCode) {

		// The Vectors are rebuilt instead of cleared, so reloading replaces the names rather than
		// appending a second copy. Vectors already handed to other code are not affected.
		cityNames = new Vector(cityCount);
		monthNames = new Vector(12);
		zoneNames = new Vector(35);
		languageNames = new Vector(10);

		// For English, this branch assigns every label field and adds names to all four Vectors.
		if (localeCode.equals("en-UK")) {

			dstSettingsTitle = "DST settings";
			setFavouriteLabel = "Set as favourite";
			timeFormatLabel = "Time format";			
			goToFavouriteLabel = "Go to favourite";
			menuLabel = "Menu";
			selectLabel = "Select";
			resetDstLabel = "Reset DST settings";		
			settingsLabel = "Settings";			
			generalInfoLabel = "General info";
			yesLabel = "Yes";
			noLabel = "No";
			automaticLabel = "Automatic";
			onLabel = "On";
			offLabel = "Off";
			viewLabel = "View";
			exitLabel = "Exit";
			backLabel = "Back";
			resetWarningText = "This will reset all locations and time zones to automatic calculation of Daylight Savings Time! Continue?";
			navigationHelpText = "Use navigation keys to move around the map. Press * or # to zoom in and zoom out. Use View softkey or CENTER press to toggle the active view.";
			colourHelpText = "The colour white is used for standard time and yellow/red is used when daylight savings time (DST) is observed.";
			dstHelpText = "Daylight savings time is observed automatically by default, but can be switched on/off manually (under DST settings for each location).";
			favouriteHelpText = "Use Set as favourite and Go to favourite to quickly move to a favourite location.";
			amLabel = "AM";
			pmLabel = "PM";
			twelveHourLabel = "12 hour";
			twentyFourHourLabel = "24 hour";
			languageLabel = "Language";

			// The order here is the zone index order. The Chinese branch must list the same zones
			// at the same positions, or getZoneLines would return a different zone for the same
			// index.
			zoneNames.addElement("UTC-11");
			zoneNames.addElement("UTC-10");
			zoneNames.addElement("UTC-9");
			zoneNames.addElement("UTC-8");
			zoneNames.addElement("UTC-7");
			zoneNames.addElement("UTC-6");
			zoneNames.addElement("UTC-5");
			zoneNames.addElement("UTC-4");
			zoneNames.addElement("UTC-3");
			zoneNames.addElement("UTC-2");
			zoneNames.addElement("UTC-1");
			zoneNames.addElement("UTC");
			zoneNames.addElement("UTC+1");
			zoneNames.addElement("UTC+2");
			zoneNames.addElement("UTC+3");
			zoneNames.addElement("UTC+3:30");
			zoneNames.addElement("UTC+4");
			zoneNames.addElement("UTC+5");
			zoneNames.addElement("UTC+5:30");
			zoneNames.addElement("UTC+6");
			zoneNames.addElement("UTC+7");
			zoneNames.addElement("UTC+8");
			zoneNames.addElement("UTC+9");
			zoneNames.addElement("ACST");
			// The trailing space is not visible, because getZoneLines splits it off as an empty
			// word and wrapTextWithFont trims each line.
			zoneNames.addElement("UTC+10 ");
			zoneNames.addElement("AEST");
			zoneNames.addElement("UTC+11");
			zoneNames.addElement("UTC+12");
			zoneNames.addElement("Namibia");
			zoneNames.addElement("Mongolia");
			zoneNames.addElement("Egypt");
			zoneNames.addElement("Chile");
			zoneNames.addElement("Iraq");
			zoneNames.addElement("Brazil");
			zoneNames.addElement("New Zealand");

			// The 94 names here make indexes 0 to 93 valid, which is exactly the range getCityName
			// accepts. The Chinese list must keep the same order and count.
			cityNames.addElement("Samoa");
			cityNames.addElement("Hawaiian Islands");
			cityNames.addElement("Anchorage");
			cityNames.addElement("Vancouver");
			cityNames.addElement("Seattle");
			cityNames.addElement("San Francisco");
			cityNames.addElement("Los Angeles");
			cityNames.addElement("Edmonton");
			cityNames.addElement("Denver");
			cityNames.addElement("Chicago");
			cityNames.addElement("Dallas");
			cityNames.addElement("Mexico City");
			cityNames.addElement("Ottawa");
			cityNames.addElement("Toronto");
			cityNames.addElement("Detroit");
			cityNames.addElement("Boston");
			cityNames.addElement("Philadelphia");
			cityNames.addElement("New York");
			cityNames.addElement("Washington DC");
			cityNames.addElement("Miami");
			cityNames.addElement("Bogota");
			cityNames.addElement("Lima");
			cityNames.addElement("Puerto Rico");
			cityNames.addElement("Caracas");
			cityNames.addElement("Santiago");
			cityNames.addElement("Rio de Janeiro");
			cityNames.addElement("Sao Paulo");
			cityNames.addElement("Buenos Aires");
			cityNames.addElement("Azores");
			cityNames.addElement("Reykjavik");
			cityNames.addElement("Dublin");
			cityNames.addElement("London");
			cityNames.addElement("Dakar");
			cityNames.addElement("Stockholm");
			cityNames.addElement("Copenhagen");
			cityNames.addElement("Berlin");
			cityNames.addElement("Paris");
			cityNames.addElement("Rome");
			cityNames.addElement("Madrid");
			cityNames.addElement("Athens");
			cityNames.addElement("Algiers");
			cityNames.addElement("Casablanca");
			cityNames.addElement("Lagos");
			cityNames.addElement("Helsinki");
			cityNames.addElement("Istanbul");
			cityNames.addElement("Ankara");
			cityNames.addElement("Jerusalem");
			cityNames.addElement("Cairo");
			cityNames.addElement("Khartoum");
			cityNames.addElement("Johannesburgh");
			cityNames.addElement("Cape Town");
			cityNames.addElement("St Petersburg");
			cityNames.addElement("Moscow");
			cityNames.addElement("Baghdad");
			cityNames.addElement("Riyadh");
			cityNames.addElement("Mecca");
			cityNames.addElement("Baku");
			cityNames.addElement("Mauritius");
			cityNames.addElement("Yekaterinburg");
			cityNames.addElement("Karachi");
			cityNames.addElement("Lahore");
			cityNames.addElement("Omsk");
			cityNames.addElement("Dhaka");
			cityNames.addElement("Hanoi");
			cityNames.addElement("Bangkok");
			cityNames.addElement("Jakarta");
			cityNames.addElement("Beijing");
			cityNames.addElement("Shanghai");
			cityNames.addElement("Hong Kong");
			cityNames.addElement("Manila");
			cityNames.addElement("Singapore");
			cityNames.addElement("Perth");
			cityNames.addElement("Seoul");
			cityNames.addElement("Tokyo");
			cityNames.addElement("Osaka");
			cityNames.addElement("Alice Springs");
			cityNames.addElement("Sydney");
			cityNames.addElement("Canberra");
			cityNames.addElement("Solomon Islands");
			cityNames.addElement("Auckland");
			cityNames.addElement("Teheran");
			cityNames.addElement("Kabul");
			cityNames.addElement("Mumbai");
			cityNames.addElement("Delhi");
			cityNames.addElement("Calcutta");
			cityNames.addElement("Brussels");
			cityNames.addElement("Amsterdam");
			cityNames.addElement("Prague");
			cityNames.addElement("Budapest");
			cityNames.addElement("Warsaw");
			cityNames.addElement("Tel Aviv");
			cityNames.addElement("Kiev");
			cityNames.addElement("Taipei");
			cityNames.addElement("Kuala Lumpur");

			// The names are abbreviated, except September, which is "Sept".
			monthNames.addElement("Jan");
			monthNames.addElement("Feb");
			monthNames.addElement("Mar");
			monthNames.addElement("Apr");
			monthNames.addElement("May");
			monthNames.addElement("Jun");
			monthNames.addElement("Jul");
			monthNames.addElement("Aug");
			monthNames.addElement("Sept");
			monthNames.addElement("Oct");
			monthNames.addElement("Nov");
			monthNames.addElement("Dec");

			// These are identical to the Chinese branch so that getLanguageName gives the same
			// result in either locale.
			languageNames.addElement("English");
			languageNames.addElement("中文");


		}


		// This is a separate if rather than an else. It is safe only because the two codes differ,
		// so at most one branch ever matches.
		if (localeCode.equals("zh-CN")) {

			dstSettingsTitle = "夏令时设置";
			setFavouriteLabel = "设为收藏";
			timeFormatLabel = "时间格式";			
			goToFavouriteLabel = "转到收藏";
			menuLabel = "菜单";
			selectLabel = "选择";
			resetDstLabel = "重设DST设置";		
			settingsLabel = "设置";			
			generalInfoLabel = "一般信息";
			yesLabel = "是";
			noLabel = "否";
			automaticLabel = "自动";
			onLabel = "开";
			offLabel = "关";
			viewLabel = "查看";
			exitLabel = "退出";
			backLabel = "返回";
			resetWarningText = "此选项把所有位置和时区重设为自动计算夏令时！继续？";
			navigationHelpText = "使用导航键在地图上移动。按*或#键，放大或缩小地图。使用“查看”选择键或中间按键切换活动视图。";
			colourHelpText = "白色用于标准时间，黄色/红色用于使用夏令时(DST)的地区。";
			dstHelpText = "默认情况下，自动使用夏令时，但是可以手动打开/关闭（在每个位置的DST设置下）。";
			favouriteHelpText = "使用“设为收藏”和“转到收藏”来迅速移动到常用的位置。";
			amLabel = "AM";
			pmLabel = "PM";
			twelveHourLabel = "12小时";
			twentyFourHourLabel = "24小时";
			languageLabel = "语言";


			// Uses the same 35 positions as the English zone list. These strings contain few
			// spaces, so the wrapping in getZoneLines mostly cuts them by character width.
			zoneNames.addElement("协调世界时-11");
			zoneNames.addElement("协调世界时-10");
			zoneNames.addElement("协调世界时-9");
			zoneNames.addElement("协调世界时-8");
			zoneNames.addElement("协调世界时-7");
			zoneNames.addElement("协调世界时-6");
			zoneNames.addElement("协调世界时-5");
			zoneNames.addElement("协调世界时-4");
			zoneNames.addElement("协调世界时-3");
			zoneNames.addElement("协调世界时-2");
			zoneNames.addElement("协调世界时-1");
			zoneNames.addElement("协调世界时");
			zoneNames.addElement("协调世界时+1");
			zoneNames.addElement("协调世界时+2");
			zoneNames.addElement("协调世界时+3");
			zoneNames.addElement("协调世界时+3:30");
			zoneNames.addElement("协调世界时+4");
			zoneNames.addElement("协调世界时+5");
			zoneNames.addElement("协调世界时+5:30");
			zoneNames.addElement("协调世界时+6");
			zoneNames.addElement("协调世界时+7");
			zoneNames.addElement("协调世界时+8");
			zoneNames.addElement("协调世界时+9");
			zoneNames.addElement("ACST －澳大利亚中部标准时间");
			zoneNames.addElement("协调世界时+10");
			zoneNames.addElement("AEST －澳大利亚东部标准时间");
			zoneNames.addElement("协调世界时+11");
			zoneNames.addElement("协调世界时+12");
			zoneNames.addElement("纳米比亚");
			zoneNames.addElement("蒙古");
			zoneNames.addElement("埃及");
			zoneNames.addElement("智利");
			zoneNames.addElement("伊拉克");
			zoneNames.addElement("巴西");
			zoneNames.addElement("新西兰");

			// Must stay aligned by index with the English city list, because getCityName reads by
			// position.
			cityNames.addElement("萨摩亚");
			cityNames.addElement("夏威夷群岛");
			cityNames.addElement("安克雷奇");
			cityNames.addElement("温哥华");
			cityNames.addElement("西雅图");
			cityNames.addElement("旧金山");
			cityNames.addElement("洛杉矶");
			cityNames.addElement("埃德蒙顿");
			cityNames.addElement("丹佛");
			cityNames.addElement("芝加哥");
			cityNames.addElement("达拉斯");
			cityNames.addElement("墨西哥城");
			cityNames.addElement("渥太华");
			cityNames.addElement("多伦多");
			cityNames.addElement("底特律");
			cityNames.addElement("波士顿");
			cityNames.addElement("费城");
			cityNames.addElement("纽约");
			cityNames.addElement("华盛顿特区");
			cityNames.addElement("迈阿密");
			cityNames.addElement("波哥大");
			cityNames.addElement("利马");
			cityNames.addElement("波多黎各");
			cityNames.addElement("加拉加斯");
			cityNames.addElement("圣地亚哥");
			cityNames.addElement("里约热内卢");
			cityNames.addElement("圣保罗");
			cityNames.addElement("布宜诺斯艾利斯");
			cityNames.addElement("亚速尔群岛");
			cityNames.addElement("雷克雅未克");
			cityNames.addElement("都柏林");
			cityNames.addElement("伦敦");
			cityNames.addElement("达喀尔");
			cityNames.addElement("斯德哥尔摩");
			cityNames.addElement("哥本哈根");
			cityNames.addElement("柏林");
			cityNames.addElement("巴黎");
			cityNames.addElement("罗马");
			cityNames.addElement("马德里");
			cityNames.addElement("雅典");
			cityNames.addElement("阿尔及尔");
			cityNames.addElement("卡萨布兰卡");
			cityNames.addElement("拉各斯");
			cityNames.addElement("赫尔辛基");
			cityNames.addElement("伊斯坦布尔");
			cityNames.addElement("安卡拉");
			cityNames.addElement("耶路撒冷");
			cityNames.addElement("开罗");
			cityNames.addElement("喀土木");
			cityNames.addElement("约翰内斯堡");
			cityNames.addElement("开普敦");
			cityNames.addElement("圣彼得堡");
			cityNames.addElement("莫斯科");
			cityNames.addElement("巴格达");
			cityNames.addElement("利雅得");
			cityNames.addElement("麦加");
			cityNames.addElement("巴库");
			cityNames.addElement("毛里求斯");
			cityNames.addElement("叶卡捷琳堡");
			cityNames.addElement("卡拉奇");
			cityNames.addElement("拉合尔");
			cityNames.addElement("鄂木斯克");
			cityNames.addElement("达卡");
			cityNames.addElement("河内");
			cityNames.addElement("曼谷");
			cityNames.addElement("雅加达");
			cityNames.addElement("北京");
			cityNames.addElement("上海");
			cityNames.addElement("香港");
			cityNames.addElement("马尼拉");
			cityNames.addElement("新加坡");
			cityNames.addElement("佩思");
			cityNames.addElement("汉城");
			cityNames.addElement("东京");
			cityNames.addElement("大阪");
			cityNames.addElement("阿利斯斯普林斯");
			cityNames.addElement("悉尼");
			cityNames.addElement("堪培拉");
			cityNames.addElement("所罗门群岛");
			cityNames.addElement("奥克兰");
			cityNames.addElement("德黑兰");
			cityNames.addElement("喀布尔");
			cityNames.addElement("孟买");
			cityNames.addElement("德里");
			cityNames.addElement("加尔各答");
			cityNames.addElement("布鲁塞尔");
			cityNames.addElement("阿姆斯特丹");
			cityNames.addElement("布拉格");
			cityNames.addElement("布达佩斯");
			cityNames.addElement("华沙");
			cityNames.addElement("特拉维夫");
			cityNames.addElement("基辅");
			cityNames.addElement("台北");
			cityNames.addElement("吉隆坡");

			monthNames.addElement("一月");
			monthNames.addElement("二月");
			monthNames.addElement("三月");
			monthNames.addElement("四月");
			monthNames.addElement("五月");
			monthNames.addElement("六月");
			monthNames.addElement("七月");
			monthNames.addElement("八月");
			monthNames.addElement("九月");
			monthNames.addElement("十月");
			monthNames.addElement("十一月");
			monthNames.addElement("十二月");

			languageNames.addElement("English");
			languageNames.addElement("中文");



		}


		// Wrapping must come after a branch has assigned the texts. The lines are rebuilt on every
		// load, so they always follow the current language.
		resetWarningLines = wrapText(resetWarningText);
		navigationHelpLines = wrapText(navigationHelpText);
		colourHelpLines = wrapText(colourHelpText);
		dstHelpLines = wrapText(dstHelpText);
		favouriteHelpLines = wrapText(favouriteHelpText);

	}



	/**
	 * The guard allows 0 to cityCount inclusive. With cityCount 93, index 93 returns the last of
	 * the 94 names, while -1 and 94 return "". If the Vectors are empty after an unmatched locale,
	 * an in-range index makes elementAt throw.
	 */
	public final String getCityName(int index) {
		if (index < 0 || index >= cityCount+1) {
			return "";
		}
		else {
			// The cast always succeeds because loadLocale adds only Strings.
			return (String)(cityNames.elementAt(index));
		}
	}


	/**
	 * Unlike getCityName, this checks against the Vector's actual size, so any index outside 0 to
	 * 34 returns a single empty line instead of throwing.
	 */
	public final String[] getZoneLines(int index) {
		if (index >= 0 && index < zoneNames.size()) {
			// zone names are wrapped with the small bold font
			Font zoneFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
			// Creates the small bold font on each call and wraps to the same 113-pixel width as
			// wrapText. Because wrapTextWithFont trims its lines, a valid index always yields at
			// least one line without trailing spaces.
			return wrapTextWithFont((String)(zoneNames.elementAt(index)), 113, zoneFont);
		}
		else {
			// A one-element array rather than an empty one, so callers can always read element 0.
			return new String[]{""};
		}		
	}


	/**
	 * There is no bounds check: any index other than 0 or 1 throws ArrayIndexOutOfBoundsException,
	 * and so does an empty Vector after an unmatched locale.
	 */
	public final String getLanguageName(int index) {
		return (String)(languageNames.elementAt(index));
	}		



	/**
	 * Splits the input into words, then fills lines greedily up to 113 pixels in the instance
	 * font. A word wider than a whole line is cut at the width, and the cut-off tail starts the
	 * next line. Lines keep their trailing space. Empty input gives an empty array, because the
	 * no-space branch adds no words.
	 */
	private String[] wrapText(String input) {
		int i = 0;
		int start = 0;
		int width = 113;
		boolean overSized = true;
		Vector finalDisplayText = new Vector();
		String space = " ";
		String currentString = "";
		Vector words = new Vector();
		int pos = 0;

		// When there are no spaces, as in the Chinese texts, every character becomes its own word.
		// This lets a line break between any two characters, but each character is then followed
		// by a space when lines are built.
		if (input.indexOf(space) == -1) {//no spaces in string
			for (int q = 0; q < input.length(); q++) {
				words.addElement(input.substring(q, q+1));
			}	
		} 
		else {
			// Splits on single spaces. Two spaces in a row produce an empty word, and text ending
			// in a space produces an empty last word. Each empty word still adds one space to the
			// current line.
			while (pos != -1) {
				pos = input.indexOf(space, start);
				if (pos != -1) {
					words.addElement(input.substring(start, pos));
					start = pos + 1;
				}
				else {//no more spaces; collect the last chunk
					words.addElement(input.substring(start, input.length()) );
				}//end else

			}//end while

		}//end else
		// Rule: currentString is the line being built, and overSized is true while that line was
		// just started and is still empty.
		for (i = 0; i < words.size(); i++){//loop through each word of the input
			// Measures the current line plus the candidate word without the space that would
			// follow it. A line can therefore end up a space's width past 113 pixels, which
			// matters only to visible glyphs.
			if (font.stringWidth(currentString + words.elementAt(i)) > width) {//curnextword more than one line
				// Example, assuming glyphs 8 pixels wide: a 17-character word (136 pixels) on an
				// empty line is trimmed to 16 (128), then 15 (120), then 14 (112). That leaves
				// counter at 4, so 3 characters were removed. The 14-character head becomes a
				// line.
				if (overSized) {//loop through the large words one char by one
					String holder = (String)(words.elementAt(i));
					int counter = 1;
					while (font.stringWidth(holder) > width){
						holder = holder.substring(0, holder.length() - 1);
						counter++;
					}
					finalDisplayText.addElement(holder);
					// Takes the last counter-1 characters (3 in the example) as the start of the
					// next line. That tail is not measured again. If the next word does not fit
					// beside it, the tail is emitted as a line, even if it is itself wider than
					// 113.
					currentString = ((String)(words.elementAt(i))).substring(((String)(words.elementAt(i))).length() - (counter - 1), ((String)(words.elementAt(i))).length()) + " ";		
					overSized = false;
				}
				else {//normal sized word
					// The current line is full, so it is emitted and then cleared.
					finalDisplayText.addElement(currentString);
					currentString = "";
					overSized = true;	
					// Retries the same word on the now-empty line. Because overSized is now true,
					// that retry either fits or takes the cutting branch, so the loop cannot
					// repeat forever.
					i--;
				}
			}
			else {
				// A space is always appended, so every emitted line ends with a space.
				currentString += words.elementAt(i) + " ";
				overSized = false;
			}
			// The last line is emitted only when the final word has been placed. After an i--
			// retry, i is below size-1, so the finished line is not added twice.
			if (i == words.size()-1) {//finish the text
				finalDisplayText.addElement(currentString);
			}
		}//end for
		// Copies the lines into an array without trimming, unlike wrapTextWithFont.
		String[] displayStrings = new String[finalDisplayText.size()];
		for (int j = 0; j < finalDisplayText.size(); j++){
			displayStrings[j] = (String)finalDisplayText.elementAt(j);
		}
		// Asks the VM to collect garbage after the temporary Vectors and strings go out of use.
		// This is only a request, and the result does not depend on it.
		System.gc();
		return displayStrings;
	}



	/**
	 * Uses the same greedy line filling as wrapText, but with a caller-supplied width and font,
	 * and it is static, so it uses no instance state. It differs in two ways: text without spaces
	 * stays one word, cut only when too wide, and every returned line is trimmed.
	 */
	private static String[] wrapTextWithFont(String input, int width, Font font) {
		int i = 0;
		int start = 0;
		boolean overSized = true;
		Vector finalDisplayText = new Vector();
		String space = " ";
		String currentString = "";
		Vector words = new Vector();
		int pos = 0;

		// There is no per-character split here. Empty input yields the single word "", so the
		// result is one empty line rather than an empty array.
		while (pos != -1) {

			pos = input.indexOf(space, start);

			if (pos != -1) {
				words.addElement(input.substring(start, pos));
				start = pos + 1;
			}
			else {//no more spaces; collect the last chunk
				words.addElement(input.substring(start, input.length()) );
			}//end else

		}//end while

		for (i = 0; i < words.size(); i++){//loop through each word of the input
			// Unlike wrapText, no character split happens first, so a no-space zone name reaches
			// this test as one word and can be cut mid-word by the branch below.
			if (font.stringWidth(currentString + words.elementAt(i)) > width) {//curnextword more than one line
				if (overSized) {//loop through the large words one char by one
					String holder = (String)(words.elementAt(i));
					int counter = 1;
					while (font.stringWidth(holder) > width){
						holder = holder.substring(0, holder.length() - 1);
						counter++;
					}
					finalDisplayText.addElement(holder);
					// As in wrapText, the tail of a cut word begins the next line without being
					// measured again.
					currentString = ((String)(words.elementAt(i))).substring(((String)(words.elementAt(i))).length() - (counter - 1), ((String)(words.elementAt(i))).length()) + " ";		
					overSized = false;
				}
				else {//normal sized word
					finalDisplayText.addElement(currentString);
					currentString = "";
					overSized = true;	
					// Retrying the same word on an empty line with overSized set guarantees
					// progress, as in wrapText.
					i--;
				}
			}
			else {
				currentString += words.elementAt(i) + " ";
				overSized = false;
			}
			// Emits the last line once the final word has been placed.
			if (i == words.size()-1) {//finish the text
				finalDisplayText.addElement(currentString);
			}
		}//end for
		String[] displayStrings = new String[finalDisplayText.size()];
		for (int j = 0; j < finalDisplayText.size(); j++){
			// Trimming removes the trailing space added after each word and any spaces left by
			// empty words. A line made only of such spaces becomes "".
			displayStrings[j] = ((String)finalDisplayText.elementAt(j)).trim();
		}
		return displayStrings;
	}





	/**
	 * All text is loaded here, so the getters and line arrays are ready as soon as the constructor
	 * returns. A null or unmatched locale behaves as described for loadLocale.
	 */
	public LocalizedText(String locale) {
		loadLocale(locale);
	}
}
