package o;

public final class R
{

    public static final class id
    {
        public static final int id_7f0a0271 = 2131362417;
        public static final int id_7f0a00e1 = 2131362017;
        public static final int id_7f0a0284 = 2131362436;
        public static final int id_7f0a029e = 2131362462;
        public static final int id_7f0a029f = 2131362463;
        public static final int id_7f0a029d = 2131362461;
        public static final int id_7f0a029c = 2131362460;
        public static final int id_7f0a03a8 = 2131362728;
        public static final int id_7f0a03a9 = 2131362729;
        public static final int id_7f0a061d = 2131363357;
        public static final int id_7f0a02dc = 2131362524;
        public static final int id_7f0a03a6 = 2131362726;
        public static final int id_7f0a0643 = 2131363395;
        public static final int id_7f0a028f = 2131362447;
        public static final int id_7f0a0291 = 2131362449;
        public static final int id_7f0a0640 = 2131363392;
        public static final int id_7f0a067b = 2131363451;
        public static final int id_7f0a0295 = 2131362453;
        public static final int id_7f0a00e0 = 2131362016;
        public static final int id_7f0a029b = 2131362459;
        public static final int id_7f0a0293 = 2131362451;
        public static final int id_7f0a02d2 = 2131362514;
        public static final int id_7f0a0292 = 2131362450;
        public static final int id_7f0a0289 = 2131362441;
        public static final int id_7f0a00ae = 2131361966;
        public static final int id_7f0a0276 = 2131362422;
        public static final int id_7f0a028a = 2131362442;
        public static final int id_7f0a0286 = 2131362438;
        public static final int id_7f0a0290 = 2131362448;
        public static final int id_7f0a028d = 2131362445;
        public static final int id_7f0a028b = 2131362443;
        public static final int id_7f0a028e = 2131362446;
        public static final int id_7f0a0285 = 2131362437;
        public static final int id_7f0a0296 = 2131362454;
        public static final int id_7f0a0299 = 2131362457;
        public static final int id_7f0a0294 = 2131362452;
        public static final int id_7f0a029a = 2131362458;
        public static final int id_7f0a0278 = 2131362424;
    }

    public static final class layout
    {
        public static final int layout_7f0d007b = 2131558523;
        public static final int layout_7f0d009b = 2131558555;
        public static final int layout_7f0d0073 = 2131558515;
        public static final int layout_7f0d00a4 = 2131558564;
    }

    public static final class string
    {
        public static final int string_7f13050d = 2131952909;
        public static final int string_7f13050b = 2131952907;
        public static final int string_7f130510 = 2131952912;
        public static final int string_7f130590 = 2131953040;
        public static final int string_7f130592 = 2131953042;
        public static final int string_7f13058b = 2131953035;
        public static final int string_7f130587 = 2131953031;
        public static final int string_7f130595 = 2131953045;
        public static final int string_7f130593 = 2131953043;
        public static final int string_7f130887 = 2131953799;
        public static final int string_7f13056b = 2131953003;
        public static final int string_7f130573 = 2131953011;
        public static final int string_7f13057d = 2131953021;
        public static final int string_7f13050e = 2131952910;
        public static final int string_7f13056a = 2131953002;
        public static final int string_7f130563 = 2131952995;
        public static final int string_7f130579 = 2131953017;
        public static final int string_7f130571 = 2131953009;
        public static final int string_7f130570 = 2131953008;
        public static final int string_7f130572 = 2131953010;
        public static final int string_7f130569 = 2131953001;
        public static final int string_7f130585 = 2131953029;
        public static final int string_7f13057b = 2131953019;
        public static final int string_7f130576 = 2131953014;
        public static final int string_7f130591 = 2131953041;
        public static final int string_7f13057a = 2131953018;
        public static final int string_7f130575 = 2131953013;
        public static final int string_7f130586 = 2131953030;
        public static final int string_7f130568 = 2131953000;
        public static final int string_7f13050f = 2131952911;
        public static final int string_7f13050c = 2131952908;
        public static final int string_7f130511 = 2131952913;
        public static final int string_7f13057c = 2131953020;
    }

    // Names the bindings read besides aapt's standard classes; each is the id aapt gives the resource.
    public static final class ActivityConstants
    {
        public static final int detailPanelLayout = com.jaldara.emea.R.layout.detail_panel;
        public static final int dialogButtonLayout = com.jaldara.emea.R.layout.dialog_button;
        public static final int calendarEntryLayout = com.jaldara.emea.R.layout.calendar_entry;
    }

    public static final class Id
    {
        public static final int dateId = com.jaldara.emea.R.id.dateId;
        public static final int timeId = com.jaldara.emea.R.id.timeId;
        public static final int contentId = com.jaldara.emea.R.id.contentId;
        public static final int titleId = com.jaldara.emea.R.id.titleId;
        public static final int subtitleId = com.jaldara.emea.R.id.subtitleId;
        public static final int locationId = com.jaldara.emea.R.id.locationId;
        public static final int noteId = com.jaldara.emea.R.id.noteId;
        public static final int priceId = com.jaldara.emea.R.id.priceId;
        public static final int headerId = com.jaldara.emea.R.id.headerId;
        public static final int typeId = com.jaldara.emea.R.id.typeId;
        public static final int shareId = com.jaldara.emea.R.id.shareId;
        public static final int deleteId = com.jaldara.emea.R.id.deleteId;
        public static final int footerId = com.jaldara.emea.R.id.footerId;
        public static final int firstItemId = com.jaldara.emea.R.id.firstItemId;
        public static final int secondItemId = com.jaldara.emea.R.id.secondItemId;
        public static final int buttonId = com.jaldara.emea.R.id.buttonId;
        public static final int periodsId = com.jaldara.emea.R.id.periodsId;
        public static final int specialDaysId = com.jaldara.emea.R.id.specialDaysId;
    }
}
