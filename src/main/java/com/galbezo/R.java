package com.galbezo;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int large=0x7f060002;
        public static final int little_large=0x7f060003;
        public static final int littlelarge=0x7f060004;
        public static final int medim_small=0x7f060005;
        public static final int meduim=0x7f060006;
        public static final int small=0x7f060007;
        public static final int verysmall=0x7f060008;
        public static final int xlarge=0x7f060009;
        public static final int xxlarge=0x7f06000a;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int annapoorna=0x7f020001;
        public static final int back=0x7f020002;
        public static final int bhairav_logo=0x7f020003;
        public static final int down=0x7f020004;
        public static final int download=0x7f020005;
        public static final int downloadd=0x7f020006;
        public static final int downn=0x7f020007;
        public static final int durgalogo=0x7f020008;
        public static final int fast_forward=0x7f020009;
        public static final int ganeshlogo=0x7f02000a;
        public static final int ganga_logo=0x7f02000b;
        public static final int gayatrilogo=0x7f02000c;
        public static final int hanumaan=0x7f02000d;
        public static final int hanumanlogo=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int kalipng=0x7f020010;
        public static final int krishnalogo=0x7f020011;
        public static final int lakshmilogo=0x7f020012;
        public static final int om=0x7f020013;
        public static final int ooops=0x7f020014;
        public static final int pause=0x7f020015;
        public static final int play=0x7f020016;
        public static final int ramlogo=0x7f020017;
        public static final int rewind=0x7f020018;
        public static final int sarasswatilogo=0x7f020019;
        public static final int saturnlogo=0x7f02001a;
        public static final int shivalogo=0x7f02001b;
        public static final int solar=0x7f02001c;
        public static final int sorry=0x7f02001d;
        public static final int vindlogo=0x7f02001e;
        public static final int vishnu_logo=0x7f02001f;
        public static final int volume=0x7f020020;
        public static final int wall=0x7f020021;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int back=0x7f030002;
        public static final int button_border=0x7f030003;
        public static final int download=0x7f030004;
        public static final int durga=0x7f030005;
        public static final int newt=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int annaporna_converted=0x7f050000;
        public static final int bairav=0x7f050001;
        public static final int durgasong=0x7f050002;
        public static final int ganeshsong=0x7f050003;
        public static final int ganga_chalisa=0x7f050004;
        public static final int gaytatrigong=0x7f050005;
        public static final int hanuman_song=0x7f050006;
        public static final int kalisongs=0x7f050007;
        public static final int krishnasong=0x7f050008;
        public static final int lakshmisong=0x7f050009;
        public static final int ram_converted=0x7f05000a;
        public static final int saraswatisong=0x7f05000b;
        public static final int shanisong=0x7f05000c;
        public static final int shivasong=0x7f05000d;
        public static final int shree_gaensh_song=0x7f05000e;
        public static final int vindhesuwarisong=0x7f05000f;
        public static final int vishnu_chalisa_converted=0x7f050010;
    }
    public static final class string {
        public static final int Bhagavat=0x7f090000;
        public static final int Bhairav_facts=0x7f090001;
        public static final int DurgaChalisa=0x7f090002;
        public static final int Durga_=0x7f090003;
        public static final int Durga_chalisa_eng=0x7f090004;
        public static final int Durga_facts=0x7f090005;
        public static final int GaneshChalisa=0x7f090006;
        public static final int Ganesh_facts=0x7f090007;
        public static final int GayatriChalisa=0x7f090008;
        public static final int Gayatri_facts=0x7f090009;
        public static final int Hanuman_Chalisan=0x7f09000a;
        public static final int Hanuman_facts=0x7f09000b;
        public static final int Hindi=0x7f09000c;
        public static final int KaliChalisa=0x7f09000d;
        public static final int Kali_eng=0x7f09000e;
        public static final int KrishnaChalisa=0x7f09000f;
        public static final int Krishna_chalisa=0x7f090010;
        public static final int Krishna_facts=0x7f090011;
        public static final int LaxmiChalisa=0x7f090012;
        public static final int Laxmi_facts=0x7f090013;
        public static final int Meaning=0x7f090014;
        public static final int NakodaBhairav=0x7f090015;
        public static final int RamChalisa=0x7f090016;
        public static final int Ram_facts=0x7f090017;
        public static final int Saraswathi_facts=0x7f090018;
        public static final int SaraswatiChalisa=0x7f090019;
        public static final int ShaniChalisa=0x7f09001a;
        public static final int Shani_facts=0x7f09001b;
        public static final int ShivChalisa=0x7f09001c;
        public static final int Shiva_=0x7f09001d;
        public static final int Shiva_facts=0x7f09001e;
        public static final int VINDESHWARI=0x7f09001f;
        public static final int Verses=0x7f090020;
        public static final int VindhyeshwariChalisa=0x7f090021;
        public static final int Vindhyewari_facts=0x7f090022;
        public static final int VishnuChalisa=0x7f090023;
        public static final int Vishnu_eng_full=0x7f090024;
        public static final int about=0x7f090025;
        public static final int about1=0x7f090026;
        public static final int action_settings=0x7f090027;
        public static final int annapoorna_english=0x7f090028;
        public static final int annapoorna_facts=0x7f090029;
        public static final int annapoornachalisa=0x7f09002a;
        public static final int annaporna_hindi=0x7f09002b;
        public static final int app_name=0x7f09002c;
        public static final int bhairav_Chalisa_hindi=0x7f09002d;
        public static final int durga_chalisa_hindi=0x7f09002e;
        public static final int eng_lyrics_notavailable=0x7f09002f;
        public static final int ganag_hindi=0x7f090030;
        public static final int ganaga_facts=0x7f090031;
        public static final int ganagachalisa=0x7f090032;
        public static final int ganapai_hindi=0x7f090033;
        public static final int ganapati_eng=0x7f090034;
        public static final int ganga_eng=0x7f090035;
        public static final int gayatri_=0x7f090036;
        public static final int gayatri_eng=0x7f090037;
        public static final int gayatri_hindi=0x7f090038;
        public static final int hanumaan=0x7f090039;
        public static final int hanuman_hindi=0x7f09003a;
        public static final int hello_world=0x7f09003b;
        public static final int hi=0x7f09003c;
        public static final int hindi_lyrics_notavailable=0x7f09003d;
        public static final int intro=0x7f09003e;
        public static final int kali_facts=0x7f09003f;
        public static final int kali_hindi=0x7f090040;
        public static final int krishna_hindi=0x7f090041;
        public static final int lakhmi_eng=0x7f090042;
        public static final int lakshmi_hindi=0x7f090043;
        public static final int laxmi=0x7f090044;
        public static final int me=0x7f090045;
        public static final int mykris=0x7f090046;
        public static final int prompt=0x7f090047;
        public static final int quotes=0x7f090048;
        public static final int ram_eng=0x7f090049;
        public static final int ram_hindi=0x7f09004a;
        public static final int samporna=0x7f09004b;
        public static final int saraswati_eng=0x7f09004c;
        public static final int sarawati_hindi=0x7f09004d;
        public static final int shani_eng=0x7f09004e;
        public static final int shani_hindi=0x7f09004f;
        public static final int shiva_eng=0x7f090050;
        public static final int shiva_hindi=0x7f090051;
        public static final int u=0x7f090052;
        public static final int vindheyeshwari_eng=0x7f090053;
        public static final int vindheyeshwari_hindi=0x7f090054;
        public static final int vindhyes=0x7f090055;
        public static final int vishnu_facts=0x7f090056;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int Theme_Transparent=0x7f070002;
    }
    public static final class array {
        public static final int entries=0x7f080000;
        public static final int gita=0x7f080001;
    }
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int animaton=0x7f040001;
        public static final int fadein=0x7f040002;
        public static final int fadeout=0x7f040003;
    }
    public static final class id {
        public static final int Scrollview=0x7f0b0021;
        public static final int action_settings=0x7f0b0025;
        public static final int btn_Bhairav=0x7f0b000e;
        public static final int btn_abt=0x7f0b0012;
        public static final int btn_annapoorna=0x7f0b0010;
        public static final int btn_download=0x7f0b0015;
        public static final int btn_durga=0x7f0b0004;
        public static final int btn_ganag=0x7f0b0011;
        public static final int btn_ganesh=0x7f0b0009;
        public static final int btn_gayatri=0x7f0b0005;
        public static final int btn_hanumaan=0x7f0b0002;
        public static final int btn_kali=0x7f0b000a;
        public static final int btn_krishna=0x7f0b0003;
        public static final int btn_laxmi=0x7f0b0008;
        public static final int btn_pause_durga=0x7f0b001e;
        public static final int btn_plays_durga=0x7f0b001d;
        public static final int btn_ram=0x7f0b000b;
        public static final int btn_rewind_durga=0x7f0b001f;
        public static final int btn_saraswati=0x7f0b000c;
        public static final int btn_shani=0x7f0b000d;
        public static final int btn_shiv=0x7f0b0007;
        public static final int btn_vidya=0x7f0b0006;
        public static final int btn_vishnu=0x7f0b000f;
        public static final int ib_fast_durga=0x7f0b001b;
        public static final int layout_durga=0x7f0b0016;
        public static final int radioButton1_durga=0x7f0b0020;
        public static final int relativeLayout1=0x7f0b0023;
        public static final int startAppBanner=0x7f0b0001;
        public static final int startBtn=0x7f0b0014;
        public static final int sv_durga=0x7f0b0018;
        public static final int sv_krishna=0x7f0b0000;
        public static final int tb_auto_durga=0x7f0b001c;
        public static final int textView1=0x7f0b0013;
        public static final int tv_details_all=0x7f0b0019;
        public static final int tv_detailsss=0x7f0b0022;
        public static final int tv_gitaa=0x7f0b0024;
        public static final int tv_main=0x7f0b0017;
        public static final int tv_pos_durga=0x7f0b001a;
    }
}
