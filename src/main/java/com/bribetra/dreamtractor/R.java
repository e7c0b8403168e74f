package com.bribetra.dreamtractor;

public final class R {
    private R() {
    }

    public static final class array {
        public static int constellation = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int white = 2131100390;

        private color() {
        }
    }

    public static final class drawable {
        public static int back = 2131230842;
        public static int background = 2131230843;
        public static int big_joker = 2131230844;
        public static int c1 = 2131230853;
        public static int c10 = 2131230854;
        public static int c11 = 2131230855;
        public static int c12 = 2131230856;
        public static int c13 = 2131230857;
        public static int c2 = 2131230858;
        public static int c3 = 2131230859;
        public static int c4 = 2131230860;
        public static int c5 = 2131230861;
        public static int c6 = 2131230862;
        public static int c7 = 2131230863;
        public static int c8 = 2131230864;
        public static int c9 = 2131230865;
        public static int d1 = 2131230866;
        public static int d10 = 2131230867;
        public static int d11 = 2131230868;
        public static int d12 = 2131230869;
        public static int d13 = 2131230870;
        public static int d2 = 2131230871;
        public static int d3 = 2131230872;
        public static int d4 = 2131230873;
        public static int d5 = 2131230874;
        public static int d6 = 2131230875;
        public static int d7 = 2131230876;
        public static int d8 = 2131230877;
        public static int d9 = 2131230878;
        public static int h1 = 2131230884;
        public static int h10 = 2131230885;
        public static int h11 = 2131230886;
        public static int h12 = 2131230887;
        public static int h13 = 2131230888;
        public static int h2 = 2131230889;
        public static int h3 = 2131230890;
        public static int h4 = 2131230891;
        public static int h5 = 2131230892;
        public static int h6 = 2131230893;
        public static int h7 = 2131230894;
        public static int h8 = 2131230895;
        public static int h9 = 2131230896;
        public static int ic_launcher_background = 2131230901;
        public static int ic_launcher_foreground = 2131230902;
        public static int little_joker = 2131230911;
        public static int s1 = 2131230984;
        public static int s10 = 2131230985;
        public static int s11 = 2131230986;
        public static int s12 = 2131230987;
        public static int s13 = 2131230988;
        public static int s2 = 2131230989;
        public static int s3 = 2131230990;
        public static int s4 = 2131230991;
        public static int s5 = 2131230992;
        public static int s6 = 2131230993;
        public static int s7 = 2131230994;
        public static int s8 = 2131230995;
        public static int s9 = 2131230996;
        public static int wine1 = 2131231000;
        public static int wine2 = 2131231001;
        public static int wine_blank = 2131231002;

        private drawable() {
        }
    }

    public static final class id {
        public static int confirm = 2131296378;
        public static int exit = 2131296435;
        public static int game_set = 2131296456;
        public static int info1 = 2131296481;
        public static int info2 = 2131296482;
        public static int introduce = 2131296483;
        public static int main = 2131296501;
        public static int pic1 = 2131296610;
        public static int pic2 = 2131296611;
        public static int rb_lz = 2131296620;
        public static int rb_pt = 2131296621;
        public static int rb_tibet = 2131296622;
        public static int rb_zq = 2131296623;
        public static int rg = 2131296627;
        public static int tvHead = 2131296741;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_set = 2131492893;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_monochrome = 2131623939;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int lanzhou1_drink0 = 2131755008;
        public static int lanzhou1_drink1 = 2131755009;
        public static int lanzhou1_drink2 = 2131755010;
        public static int lanzhou1_drink3 = 2131755011;
        public static int lanzhou1_drink4 = 2131755012;
        public static int lanzhou1_drink5 = 2131755013;
        public static int lanzhou1_drink6 = 2131755014;
        public static int putong1_drink0 = 2131755015;
        public static int putong1_drink1 = 2131755016;
        public static int putong1_drink2 = 2131755017;
        public static int putong1_drink3 = 2131755018;
        public static int putong1_drink4 = 2131755019;
        public static int putong1_drink5 = 2131755020;
        public static int putong1_drink6 = 2131755021;
        public static int tibet1_drink0 = 2131755022;
        public static int tibet1_drink1 = 2131755023;
        public static int tibet1_drink2 = 2131755024;
        public static int tibet1_drink3 = 2131755025;
        public static int tibet1_drink4 = 2131755026;
        public static int tibet1_drink5 = 2131755027;
        public static int tibet1_drink6 = 2131755028;
        public static int zhouqu1_drink0 = 2131755029;
        public static int zhouqu1_drink1 = 2131755030;
        public static int zhouqu1_drink2 = 2131755031;
        public static int zhouqu1_drink3 = 2131755032;
        public static int zhouqu1_drink4 = 2131755033;
        public static int zhouqu1_drink5 = 2131755034;
        public static int zhouqu1_drink6 = 2131755035;
        public static int zhouqu2_drink0 = 2131755036;
        public static int zhouqu2_drink1 = 2131755037;
        public static int zhouqu2_drink2 = 2131755038;
        public static int zhouqu2_drink3 = 2131755039;
        public static int zhouqu2_drink4 = 2131755040;
        public static int zhouqu2_drink5 = 2131755041;
        public static int zhouqu2_drink6 = 2131755042;
        public static int zhqou3_drink0 = 2131755043;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int spinner1_prompt = 2131820703;
        public static int spinner2_prompt = 2131820704;
        public static int spinner3_prompt = 2131820705;
        public static int spinner4_prompt = 2131820706;
        public static int spinner5_prompt = 2131820707;
        public static int spinner6_prompt = 2131820708;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_DreamTractor = 2131886169;
        public static int Theme_DreamTractor = 2131886632;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
