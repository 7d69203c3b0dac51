package com.ixnorel.android;

/**
 * Class contains all the resources used in the app
 *
 */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int blue=0x7f040002;
        public static final int ltBlue=0x7f040000;
        public static final int ltGray=0x7f040003;
        public static final int ltrBlue=0x7f040001;
    }
    public static final class array {
        public static final int alpine=0x7f050003;
        public static final int calendarsList=0x7f050008;
        public static final int calendars_alpine=0x7f050009;
        public static final int calendars_freestyle=0x7f05000a;
        public static final int calendars_nordic=0x7f05000b;
        public static final int freestyle=0x7f050004;
        public static final int linkNames=0x7f050000;
        public static final int linkUrls=0x7f050001;
        public static final int nordic=0x7f050005;
        public static final int resultsList=0x7f050002;
        public static final int standingsList=0x7f050006;
        public static final int standingsTypeList=0x7f050007;
    }
    public static final class drawable {
        public static final int android=0x7f020000;
        public static final int appicon=0x7f020001;
        public static final int background=0x7f020002;
        public static final int ic_action_book=0x7f020003;
        public static final int ic_calendar=0x7f020004;
        public static final int ic_links=0x7f020005;
        public static final int ic_news=0x7f020006;
        public static final int ic_results=0x7f020007;
        public static final int ic_snowflake1=0x7f020008;
        public static final int ic_snowflake2=0x7f020009;
        public static final int ic_sr_icon=0x7f02000a;
        public static final int ic_standings=0x7f02000b;
        public static final int ic_videos=0x7f02000c;
        public static final int skiracingmag=0x7f02000d;
        public static final int snowflake=0x7f02000e;
        public static final int sr_blue=0x7f02000f;
        public static final int sr_facebook=0x7f020010;
        public static final int sr_red=0x7f020011;
        public static final int sr_twitter=0x7f020012;
        public static final int sr_youtube=0x7f020013;
        public static final int titlebar_background=0x7f020014;
    }
    public static final class id {
        public static final int adview=0x7f080007;
        public static final int date=0x7f080001;
        public static final int description=0x7f080005;
        public static final int grid_img=0x7f080008;
        public static final int grid_label=0x7f080009;
        public static final int gridview=0x7f080006;
        public static final int linkIcon=0x7f08000a;
        public static final int linkName=0x7f08000b;
        public static final int liveDate=0x7f08000d;
        public static final int liveName=0x7f08000c;
        public static final int news_thumbnail=0x7f08000e;
        public static final int place=0x7f080002;
        public static final int resultTable=0x7f080011;
        public static final int resultsProgressBar=0x7f080003;
        public static final int resultsScrollTable=0x7f080010;
        public static final int resultsTableLayout=0x7f08000f;
        public static final int rowimg=0x7f080012;
        public static final int thumbnail=0x7f080004;
        public static final int title=0x7f080000;
        public static final int titlebarIcon=0x7f080013;
        public static final int webview=0x7f080014;
    }
    public static final class layout {
        public static final int calendar_item=0x7f030000;
        public static final int empty_list_results=0x7f030001;
        public static final int empty_results=0x7f030002;
        public static final int feed=0x7f030003;
        public static final int feed_item=0x7f030004;
        public static final int grid=0x7f030005;
        public static final int grid_image=0x7f030006;
        public static final int link_item=0x7f030007;
        public static final int links=0x7f030008;
        public static final int list_item=0x7f030009;
        public static final int live_event=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int news_item=0x7f03000c;
        public static final int race_item=0x7f03000d;
        public static final int result_table=0x7f03000e;
        public static final int row=0x7f03000f;
        public static final int titlebar=0x7f030010;
        public static final int videos=0x7f030011;
        public static final int webview=0x7f030012;
    }
    public static final class string {
        //Alpine event calendars relatives
	public static final int alpine_cal_european_title=0x7f060001;
        public static final int alpine_cal_european_url=0x7f060000;
        public static final int alpine_cal_fis_jr_title=0x7f060003;
        public static final int alpine_cal_fis_jr_url=0x7f060002;
        public static final int alpine_cal_fis_world_title=0x7f060005;
        public static final int alpine_cal_fis_world_url=0x7f060004;
        public static final int alpine_cal_noram_title=0x7f060007;
        public static final int alpine_cal_noram_url=0x7f060006;
        public static final int alpine_cal_youth_title=0x7f060009;
        public static final int alpine_cal_youth_url=0x7f060008;
        
        public static final int alpine_european_title=0x7f06001a;
        public static final int alpine_european_url=0x7f060019;
        public static final int alpine_fis_world_cup_title=0x7f06001c;
        public static final int alpine_fis_world_cup_url=0x7f06001b;
        public static final int alpine_fis_world_ski_championships_title=0x7f06001e;
        public static final int alpine_fis_world_ski_championships_url=0x7f06001d;
        public static final int alpine_noram_title=0x7f060020;
        public static final int alpine_noram_url=0x7f06001f;
        public static final int app_ad_description=0x7f060062;
        public static final int app_ad_url=0x7f060048;
        public static final int app_mag_name=0x7f060063;
        public static final int app_mag_url=0x7f060047;
        /** Name of the app.*/
        public static final int app_name=0x7f060049;
        
        public static final int calendars=0x7f06004f;
        public static final int calendars_alpine=0x7f06005b;
        public static final int calendars_freestyle=0x7f06005c;
        public static final int calendars_nordic=0x7f06005d;
        public static final int empty=0x7f060064;
        public static final int emptyList=0x7f060056;
        public static final int errorMsg=0x7f060057;
	     
        public static final int freestyle_cal_european_title=0x7f06000b;
        public static final int freestyle_cal_european_url=0x7f06000a;
        public static final int freestyle_cal_noram_title=0x7f06000d;
        public static final int freestyle_cal_noram_url=0x7f06000c;
        public static final int freestyle_cal_world_ski_title=0x7f060011;
        public static final int freestyle_cal_world_ski_url=0x7f060010;
        public static final int freestyle_cal_world_title=0x7f06000f;
        public static final int freestyle_cal_world_url=0x7f06000e;
        
        public static final int freestyle_european_title=0x7f060022;
        public static final int freestyle_european_url=0x7f060021;
        public static final int freestyle_noram_title=0x7f060024;
        public static final int freestyle_noram_url=0x7f060023;
        public static final int freestyle_world_cup_title=0x7f060026;
        public static final int freestyle_world_cup_url=0x7f060025;
        public static final int freestyle_world_ski_championships_title=0x7f060028;
        public static final int freestyle_world_ski_championships_url=0x7f060027;
        /** Category title for external links activity*/
        public static final int links=0x7f06004e;
        public static final int loading=0x7f060055;
        public static final int loadingDialog=0x7f060054;
        public static final int magazine=0x7f060050;
        
        public static final int news=0x7f06004c;
        public static final int news_feed_url=0x7f060018;
        
        //Nordic combined event calendars relatives
        public static final int nordic_cal_fis_jr_title=0x7f060013;
	public static final int nordic_cal_fis_jr_url=0x7f060012;
	public static final int nordic_cal_world_title=0x7f060015;
	public static final int nordic_cal_world_url=0x7f060014;
	public static final int nordic_cal_youth_title=0x7f060017;
	public static final int nordic_cal_youth_url=0x7f060016;
	
        public static final int nordic_world_cup_title=0x7f06002a;
        public static final int nordic_world_cup_url=0x7f060029;
        public static final int nordic_world_ski_championships_title=0x7f06002c;
        public static final int nordic_world_ski_championships_url=0x7f06002b;
        public static final int result_header_name=0x7f06005f;
        public static final int result_header_nation=0x7f060060;
        
        public static final int result_header_rank=0x7f06005e;
        public static final int result_header_time=0x7f060061;
        
        public static final int results=0x7f06004a;
        public static final int resultsApline=0x7f060051;
        public static final int resultsFreestyle=0x7f060052;
	public static final int resultsNordic=0x7f060053;
	
	public static final int row_img_content_desc=0x7f060065;
	
        public static final int ixnoRelEvent=0x7f06005a;
        public static final int ixnoRelNews=0x7f060058;
        public static final int ixnoRelVideos=0x7f060059;
	
        public static final int standings=0x7f06004b;
        //Alpine standings relatives
        public static final int standings_mens_combined_title=0x7f060035;
        public static final int standings_mens_combined_url=0x7f06002f;
        public static final int standings_mens_downhill_title=0x7f060036;
        public static final int standings_mens_downhill_url=0x7f060030;
        public static final int standings_mens_giant_slalom_title=0x7f060037;
        public static final int standings_mens_giant_slalom_url=0x7f060031;
        public static final int standings_mens_slalom_title=0x7f060038;
        public static final int standings_mens_slalom_url=0x7f060032;
        public static final int standings_mens_superg_title=0x7f060039;
        public static final int standings_mens_superg_url=0x7f060033;
       
        public static final int standings_mens_wco_title=0x7f06003a;
        public static final int standings_mens_wco_url=0x7f060034;
        public static final int standings_womens_combined_title=0x7f060041;
        public static final int standings_womens_combined_url=0x7f06003b;
        public static final int standings_womens_downhill_title=0x7f060042;
        public static final int standings_womens_downhill_url=0x7f06003c;
        public static final int standings_womens_giant_slalom_title=0x7f060043;
       
        public static final int standings_womens_giant_slalom_url=0x7f06003d;
        public static final int standings_womens_slalom_title=0x7f060044;
        public static final int standings_womens_slalom_url=0x7f06003e;
        public static final int standings_womens_superg_title=0x7f060045;
        public static final int standings_womens_superg_url=0x7f06003f;
        public static final int standings_womens_wco_title=0x7f060046;
        public static final int standings_womens_wco_url=0x7f060040;
       
        public static final int test_date=0x7f060066;
        public static final int test_description=0x7f06006a;
        public static final int test_live_title=0x7f060068;
        
        /** Live event place holder data*/
        public static final int test_location=0x7f060067;
        /** place holder resource for live event test data*/
        public static final int test_race_item_title=0x7f060069;
        public static final int videos=0x7f06004d;
        
        public static final int world_cup_live_title=0x7f06002e;
        public static final int world_cup_live_url=0x7f06002d;
    }
    public static final class style {
        /** Application theme. */
        public static final int IxnoRelTheme=0x7f070001;
        public static final int IxnoRelWindowTitleBackground=0x7f070000;
    }
}
