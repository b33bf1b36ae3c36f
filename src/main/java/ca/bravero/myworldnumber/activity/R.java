package ca.bravero.myworldnumber.activity;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bbuy=0x7f020000;
        public static final int bhalloween=0x7f020001;
        public static final int bhappynewyear=0x7f020002;
        public static final int bkiss=0x7f020003;
        public static final int blove=0x7f020004;
        public static final int bmemez=0x7f020005;
        public static final int bnoel=0x7f020006;
        public static final int bsmile=0x7f020007;
        public static final int fhalloween=0x7f020008;
        public static final int fhappynewyear=0x7f020009;
        public static final int fkiss=0x7f02000a;
        public static final int flove=0x7f02000b;
        public static final int fmemez=0x7f02000c;
        public static final int fnoel=0x7f02000d;
        public static final int fromancemenu=0x7f02000e;
        public static final int fsmile=0x7f02000f;
        public static final int iconlove=0x7f020010;
        public static final int moreappsb=0x7f020011;
        public static final int quitb=0x7f020012;
        public static final int rateb=0x7f020013;
    }
    public static final class id {
        public static final int adView=0x7f050004;
        public static final int editText1=0x7f050010;
        public static final int editText2=0x7f050011;
        public static final int ll=0x7f050003;
        public static final int moreapps=0x7f05000e;
        public static final int mynumbershow=0x7f050002;
        public static final int mytext=0x7f050001;
        public static final int phonenumber=0x7f050005;
        public static final int quit=0x7f05000f;
        public static final int rate=0x7f05000d;
        public static final int rl=0x7f050000;
        public static final int save=0x7f050012;
        public static final int th1=0x7f050006;
        public static final int th2=0x7f050007;
        public static final int th3=0x7f050008;
        public static final int th4=0x7f050009;
        public static final int th5=0x7f05000a;
        public static final int th6=0x7f05000b;
        public static final int th7=0x7f05000c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int menu=0x7f030001;
        public static final int saveorquitdialog1=0x7f030002;
        public static final int setnumber=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
