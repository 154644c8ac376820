/*
 * Maps this package's data-binding layouts to the binding classes that wrap their inflated views.
 * getDataBinder turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then reads the root view's tag and builds the default, sw600dp or landscape class whose tag
 * string matches exactly, or throws. getLayoutId goes the other way, from a tag string to a layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString names a binding-variable id through
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read by the
 * methods shown.
 */
package com.pelralia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.databinding.ActivityAccountSettingsBindingImpl;
import com.pelralia.home.databinding.ActivityAccountSettingsBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityAchieveBindingImpl;
import com.pelralia.home.databinding.ActivityAchieveBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityAddTeacherBindingImpl;
import com.pelralia.home.databinding.ActivityAiUpgradeDialogBindingImpl;
import com.pelralia.home.databinding.ActivityAiUpgradeDialogBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleCategoryBindingImpl;
import com.pelralia.home.databinding.ActivityArticleFindBindingImpl;
import com.pelralia.home.databinding.ActivityArticleFindBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleLevelActivityBindingImpl;
import com.pelralia.home.databinding.ActivityArticleLevelActivityBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleReadBindingImpl;
import com.pelralia.home.databinding.ActivityArticleReadBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleReadFinishBindingImpl;
import com.pelralia.home.databinding.ActivityArticleReadFinishBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleRecognizeBindingImpl;
import com.pelralia.home.databinding.ActivityArticleRecognizeBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleRecordBindingImpl;
import com.pelralia.home.databinding.ActivityArticleRecordBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleRecordShareBindingImpl;
import com.pelralia.home.databinding.ActivityArticleRecordShareBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityArticleWriteBindingImpl;
import com.pelralia.home.databinding.ActivityArticleWriteBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityCommonWebBindingImpl;
import com.pelralia.home.databinding.ActivityCommonWebBindingLandImpl;
import com.pelralia.home.databinding.ActivityCommonWebBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityContactTeacherBindingImpl;
import com.pelralia.home.databinding.ActivityContactTeacherBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityEditInfoBindingImpl;
import com.pelralia.home.databinding.ActivityEditInfoBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityGrowRecordBindingImpl;
import com.pelralia.home.databinding.ActivityGrowRecordBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityHandwritingWebviewBindingImpl;
import com.pelralia.home.databinding.ActivityHomeBindingImpl;
import com.pelralia.home.databinding.ActivityHomeBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityLoginPhoneBindingImpl;
import com.pelralia.home.databinding.ActivityLoginPhoneBindingLandImpl;
import com.pelralia.home.databinding.ActivityLoginPhoneBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityMyOrderBindingImpl;
import com.pelralia.home.databinding.ActivityMyOrderBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityMyWorksBindingImpl;
import com.pelralia.home.databinding.ActivityMyWorksBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityOneClickLoginBindingImpl;
import com.pelralia.home.databinding.ActivityOneClickLoginBindingLandImpl;
import com.pelralia.home.databinding.ActivityOneClickLoginBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityPrivacySettingsBindingImpl;
import com.pelralia.home.databinding.ActivityPrivacySettingsBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityReadRecordBindingImpl;
import com.pelralia.home.databinding.ActivityReadRecordBindingLandImpl;
import com.pelralia.home.databinding.ActivityReadRecordBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityRedeemBindingImpl;
import com.pelralia.home.databinding.ActivityRedeemBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityRegisterBindingImpl;
import com.pelralia.home.databinding.ActivityRegisterBindingLandImpl;
import com.pelralia.home.databinding.ActivityRegisterBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivitySettingsBindingImpl;
import com.pelralia.home.databinding.ActivitySettingsBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivitySettingsBindingSw600dpLandImpl;
import com.pelralia.home.databinding.ActivityTestingBindingImpl;
import com.pelralia.home.databinding.ActivityTestingBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityTestingResultBindingImpl;
import com.pelralia.home.databinding.ActivityTestingResultBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityTopicCategoryBindingImpl;
import com.pelralia.home.databinding.ActivityTopicReadBindingImpl;
import com.pelralia.home.databinding.ActivityTopicReadFinishBindingImpl;
import com.pelralia.home.databinding.ActivityTopicReadFinishBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityVipBuyBindingImpl;
import com.pelralia.home.databinding.ActivityVipBuyBindingSw600dpImpl;
import com.pelralia.home.databinding.ActivityVipDialogBindingImpl;
import com.pelralia.home.databinding.ActivityVipDialogBindingSw600dpImpl;
import com.pelralia.home.databinding.BaseTitleBarBindingImpl;
import com.pelralia.home.databinding.BaseTitleBarBindingLandImpl;
import com.pelralia.home.databinding.BaseTitleBarBindingSw600dpImpl;
import com.pelralia.home.databinding.CommonTitleHeaderBindingImpl;
import com.pelralia.home.databinding.CommonTitleHeaderBindingSw600dpLandImpl;
import com.pelralia.home.databinding.DialogWxShareBindingImpl;
import com.pelralia.home.databinding.DialogWxShareBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentArticlePlanetBindingImpl;
import com.pelralia.home.databinding.FragmentArticlePlanetBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentArticleReadBindingImpl;
import com.pelralia.home.databinding.FragmentArticleReadBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentArticleRecordBindingImpl;
import com.pelralia.home.databinding.FragmentArticleRecordBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentGrowRecordBindingImpl;
import com.pelralia.home.databinding.FragmentGrowRecordBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentMineBindingImpl;
import com.pelralia.home.databinding.FragmentMineBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentReadBindingImpl;
import com.pelralia.home.databinding.FragmentReadBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentReadingFinishBindingImpl;
import com.pelralia.home.databinding.FragmentReadingFinishBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentRecognitionBindingImpl;
import com.pelralia.home.databinding.FragmentRecognitionBindingSw600dpImpl;
import com.pelralia.home.databinding.FragmentResourceBindingImpl;
import com.pelralia.home.databinding.FragmentResourceBindingSw600dpImpl;
import com.pelralia.home.databinding.InteractiveAlbumFragmentBindingImpl;
import com.pelralia.home.databinding.ItemArticleNormalWordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemArticleNormalWordLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemArticleReadLayoutBindingImpl;
import com.pelralia.home.databinding.ItemArticleReadLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemArticleRecordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemArticleRecordLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemFindWordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemFindWordLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemMyOrderLayoutBindingImpl;
import com.pelralia.home.databinding.ItemMyOrderLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemMyworkBindingImpl;
import com.pelralia.home.databinding.ItemMyworkBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemPrivacySettingsLayoutBindingImpl;
import com.pelralia.home.databinding.ItemPrivacySettingsLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemPrivacySettingsLayoutBindingSw600dpLandImpl;
import com.pelralia.home.databinding.ItemReadArticleBindingImpl;
import com.pelralia.home.databinding.ItemReadArticleBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemReadArticleCategoryBindingImpl;
import com.pelralia.home.databinding.ItemReadArticleCategoryBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemReadArticleLeftBindingImpl;
import com.pelralia.home.databinding.ItemReadArticleLeftBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemResourceTabBindingImpl;
import com.pelralia.home.databinding.ItemSinglePinyinWordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemSinglePinyinWordLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemSingleWordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemSingleWordLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemTestWordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemTestWordLayoutBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemTopicCategoryBindingImpl;
import com.pelralia.home.databinding.ItemTopicCategoryBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemTopicMainBindingImpl;
import com.pelralia.home.databinding.ItemTopicMainBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemTopicNormalWordLayoutBindingImpl;
import com.pelralia.home.databinding.ItemWritePinyinBindingImpl;
import com.pelralia.home.databinding.ItemWritePinyinBindingSw600dpImpl;
import com.pelralia.home.databinding.ItemWriteWordBindingImpl;
import com.pelralia.home.databinding.ItemWriteWordBindingSw600dpImpl;
import com.pelralia.home.databinding.LayoutCommonDialogBindingImpl;
import com.pelralia.home.databinding.LayoutCommonDialogBindingSw600dpImpl;
import com.pelralia.home.databinding.LayoutCommonTextDialogBindingImpl;
import com.pelralia.home.databinding.LayoutSharePosterBindingImpl;
import com.pelralia.home.databinding.LayoutSharePosterGrowBindingImpl;
import com.pelralia.home.databinding.LayoutSharePosterGrowBindingSw600dpImpl;
import com.pelralia.home.databinding.LayoutVipItemBindingImpl;
import com.pelralia.home.databinding.LayoutVipItemBindingSw600dpImpl;
import com.pelralia.home.databinding.PayResultBindingImpl;
import com.pelralia.home.databinding.PayResultBindingSw600dpImpl;
import com.pelralia.home.databinding.TopicReadMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper and overrides five of its methods. Every field is static, so
 * instances carry no state of their own and any two instances give identical answers. The class
 * can be created freely, just as collectDependencies creates the other packages' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this package's layouts", so a layout given index 0 could
   * never be bound. The indexes run 1 to 74 without gaps, in alphabetical order of layout name.
   * They serve as the values of INTERNAL_LAYOUT_ID_LOOKUP and as the switch labels in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYACHIEVE = 2;

  /**
   * One of eleven layouts with only a default variant. Its case accepts just the layout/ tag, so a
   * view tagged from any qualifier folder for this name is rejected.
   */
  private static final int LAYOUT_ACTIVITYADDTEACHER = 3;

  private static final int LAYOUT_ACTIVITYAIUPGRADEDIALOG = 4;

  private static final int LAYOUT_ACTIVITYARTICLECATEGORY = 5;

  private static final int LAYOUT_ACTIVITYARTICLEFIND = 6;

  private static final int LAYOUT_ACTIVITYARTICLELEVELACTIVITY = 7;

  private static final int LAYOUT_ACTIVITYARTICLEREAD = 8;

  private static final int LAYOUT_ACTIVITYARTICLEREADFINISH = 9;

  private static final int LAYOUT_ACTIVITYARTICLERECOGNIZE = 10;

  private static final int LAYOUT_ACTIVITYARTICLERECORD = 11;

  private static final int LAYOUT_ACTIVITYARTICLERECORDSHARE = 12;

  private static final int LAYOUT_ACTIVITYARTICLEWRITE = 13;

  /**
   * One of eight layouts with three variants, here default, layout-land and layout-sw600dp. Each
   * variant is its own binding class, picked by the exact folder prefix of the root view's tag.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 14;

  private static final int LAYOUT_ACTIVITYCONTACTTEACHER = 15;

  private static final int LAYOUT_ACTIVITYEDITINFO = 16;

  private static final int LAYOUT_ACTIVITYGROWRECORD = 17;

  private static final int LAYOUT_ACTIVITYHANDWRITINGWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYHOME = 19;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 20;

  private static final int LAYOUT_ACTIVITYMYORDER = 21;

  private static final int LAYOUT_ACTIVITYMYWORKS = 22;

  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 23;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYREADRECORD = 25;

  private static final int LAYOUT_ACTIVITYREDEEM = 26;

  private static final int LAYOUT_ACTIVITYREGISTER = 27;

  /**
   * Besides the default and plain sw600dp variants, this layout has a layout-sw600dp-land variant.
   * The combined qualifier is a separate tag string, so landscape and portrait views on a wide
   * screen get different binding classes.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYTESTING = 29;

  private static final int LAYOUT_ACTIVITYTESTINGRESULT = 30;

  private static final int LAYOUT_ACTIVITYTOPICCATEGORY = 31;

  private static final int LAYOUT_ACTIVITYTOPICREAD = 32;

  private static final int LAYOUT_ACTIVITYTOPICREADFINISH = 33;

  private static final int LAYOUT_ACTIVITYVIPBUY = 34;

  private static final int LAYOUT_ACTIVITYVIPDIALOG = 35;

  /**
   * The first index after the activity_ layouts. The numbering follows only the alphabetical order
   * of layout names, so the prefix of a name has no meaning to the mapper.
   */
  private static final int LAYOUT_BASETITLEBAR = 36;

  /**
   * One of only two variants for this layout, the other being sw600dp-land; there is no plain
   * sw600dp variant.
   */
  private static final int LAYOUT_COMMONTITLEHEADER = 37;

  private static final int LAYOUT_DIALOGWXSHARE = 38;

  private static final int LAYOUT_FRAGMENTARTICLEPLANET = 39;

  private static final int LAYOUT_FRAGMENTARTICLEREAD = 40;

  private static final int LAYOUT_FRAGMENTARTICLERECORD = 41;

  private static final int LAYOUT_FRAGMENTGROWRECORD = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTREAD = 44;

  private static final int LAYOUT_FRAGMENTREADINGFINISH = 45;

  private static final int LAYOUT_FRAGMENTRECOGNITION = 46;

  private static final int LAYOUT_FRAGMENTRESOURCE = 47;

  private static final int LAYOUT_INTERACTIVEALBUMFRAGMENT = 48;

  private static final int LAYOUT_ITEMARTICLENORMALWORDLAYOUT = 49;

  private static final int LAYOUT_ITEMARTICLEREADLAYOUT = 50;

  private static final int LAYOUT_ITEMARTICLERECORDLAYOUT = 51;

  private static final int LAYOUT_ITEMFINDWORDLAYOUT = 52;

  private static final int LAYOUT_ITEMMYORDERLAYOUT = 53;

  private static final int LAYOUT_ITEMMYWORK = 54;

  /**
   * Has the same default, sw600dp and sw600dp-land trio as activity_settings, and so maps to three
   * binding classes.
   */
  private static final int LAYOUT_ITEMPRIVACYSETTINGSLAYOUT = 55;

  private static final int LAYOUT_ITEMREADARTICLE = 56;

  private static final int LAYOUT_ITEMREADARTICLECATEGORY = 57;

  private static final int LAYOUT_ITEMREADARTICLELEFT = 58;

  private static final int LAYOUT_ITEMRESOURCETAB = 59;

  private static final int LAYOUT_ITEMSINGLEPINYINWORDLAYOUT = 60;

  private static final int LAYOUT_ITEMSINGLEWORDLAYOUT = 61;

  private static final int LAYOUT_ITEMTESTWORDLAYOUT = 62;

  private static final int LAYOUT_ITEMTOPICCATEGORY = 63;

  private static final int LAYOUT_ITEMTOPICMAIN = 64;

  private static final int LAYOUT_ITEMTOPICNORMALWORDLAYOUT = 65;

  private static final int LAYOUT_ITEMWRITEPINYIN = 66;

  private static final int LAYOUT_ITEMWRITEWORD = 67;

  private static final int LAYOUT_LAYOUTCOMMONDIALOG = 68;

  private static final int LAYOUT_LAYOUTCOMMONTEXTDIALOG = 69;

  private static final int LAYOUT_LAYOUTSHAREPOSTER = 70;

  private static final int LAYOUT_LAYOUTSHAREPOSTERGROW = 71;

  private static final int LAYOUT_LAYOUTVIPITEM = 72;

  private static final int LAYOUT_PAYRESULT = 73;

  /**
   * The highest index, 74, equal to the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP, which
   * holds one entry per index. A new layout needs a constant of 75, a matching put and a switch
   * case. Raising that capacity is optional, since SparseIntArray grows as needed.
   */
  private static final int LAYOUT_TOPICREADMAINFRAGMENT = 74;

  /**
   * Keyed by R.layout id, valued by the local index above. Switching on these small constants
   * rather than on R.layout values keeps the case labels compile-time constants however the R
   * fields are declared. A lookup of any id not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // This block runs once, when the class is initialized, before any method can read the table.
    // Each put pairs one layout's id with its index. Every layout name appears once, so no put
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achieve, LAYOUT_ACTIVITYACHIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_teacher, LAYOUT_ACTIVITYADDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_upgrade_dialog, LAYOUT_ACTIVITYAIUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_category, LAYOUT_ACTIVITYARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_find, LAYOUT_ACTIVITYARTICLEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_level_activity, LAYOUT_ACTIVITYARTICLELEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_read, LAYOUT_ACTIVITYARTICLEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_read_finish, LAYOUT_ACTIVITYARTICLEREADFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_recognize, LAYOUT_ACTIVITYARTICLERECOGNIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_record, LAYOUT_ACTIVITYARTICLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_record_share, LAYOUT_ACTIVITYARTICLERECORDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_write, LAYOUT_ACTIVITYARTICLEWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_teacher, LAYOUT_ACTIVITYCONTACTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grow_record, LAYOUT_ACTIVITYGROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handwriting_webview, LAYOUT_ACTIVITYHANDWRITINGWEBVIEW);
    // Example: getDataBinder(component, view, R.layout.activity_home) finds 19 here and enters the
    // LAYOUT_ACTIVITYHOME case. For a view tagged "layout/activity_home_0" that case returns a new
    // ActivityHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_works, LAYOUT_ACTIVITYMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_record, LAYOUT_ACTIVITYREADRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem, LAYOUT_ACTIVITYREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing, LAYOUT_ACTIVITYTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing_result, LAYOUT_ACTIVITYTESTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_category, LAYOUT_ACTIVITYTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_read, LAYOUT_ACTIVITYTOPICREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_read_finish, LAYOUT_ACTIVITYTOPICREADFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_buy, LAYOUT_ACTIVITYVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_dialog, LAYOUT_ACTIVITYVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_bar, LAYOUT_BASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_header, LAYOUT_COMMONTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_share, LAYOUT_DIALOGWXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_planet, LAYOUT_FRAGMENTARTICLEPLANET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_read, LAYOUT_FRAGMENTARTICLEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_record, LAYOUT_FRAGMENTARTICLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grow_record, LAYOUT_FRAGMENTGROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_finish, LAYOUT_FRAGMENTREADINGFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition, LAYOUT_FRAGMENTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource, LAYOUT_FRAGMENTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactive_album_fragment, LAYOUT_INTERACTIVEALBUMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_normal_word_layout, LAYOUT_ITEMARTICLENORMALWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_read_layout, LAYOUT_ITEMARTICLEREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_record_layout, LAYOUT_ITEMARTICLERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_word_layout, LAYOUT_ITEMFINDWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_layout, LAYOUT_ITEMMYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mywork, LAYOUT_ITEMMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_settings_layout, LAYOUT_ITEMPRIVACYSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_article, LAYOUT_ITEMREADARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_article_category, LAYOUT_ITEMREADARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_article_left, LAYOUT_ITEMREADARTICLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_tab, LAYOUT_ITEMRESOURCETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_pinyin_word_layout, LAYOUT_ITEMSINGLEPINYINWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_word_layout, LAYOUT_ITEMSINGLEWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_word_layout, LAYOUT_ITEMTESTWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_category, LAYOUT_ITEMTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_main, LAYOUT_ITEMTOPICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_normal_word_layout, LAYOUT_ITEMTOPICNORMALWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_pinyin, LAYOUT_ITEMWRITEPINYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_word, LAYOUT_ITEMWRITEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_dialog, LAYOUT_LAYOUTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_text_dialog, LAYOUT_LAYOUTCOMMONTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_poster, LAYOUT_LAYOUTSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_poster_grow, LAYOUT_LAYOUTSHAREPOSTERGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_item, LAYOUT_LAYOUTVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result, LAYOUT_PAYRESULT);
    // The last of 74 puts, one per constant, so each index from 1 to 74 is reachable from some
    // R.layout id. A constant without a put would never select its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_read_main_fragment, LAYOUT_TOPICREADMAINFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id selects the case, and the
   * view's tag, which must equal one of that case's literals, selects the class, constructed with
   * the given component and view. It returns null without reading the view when the id is not one
   * of the 74 listed layouts. It throws RuntimeException for an untagged view and
   * IllegalArgumentException for a tag no branch accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is absent from the table, for example a layout not listed in the
    // static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Real indexes are 1 to 74, so this test alone decides membership. When it fails the view is
    // never touched, so a null or untagged view is harmless for an unknown id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. It is an Object, so a
      // non-String tag passes the null check, fails every equals test below and ends in
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // An untagged view cannot be matched to any variant. Failing here with an unchecked
      // exception keeps the caller from receiving null, which would read as "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case lists its layout's tag strings in the form qualifier folder, slash, layout name
      // and "_0". Branches compare with equals on the literal, so at most one branch matches and
      // their order never changes the result. Every case ends in a throw, so none falls through to
      // another case or to the null return.
      switch(localizedLayoutId) {
        // Follows the pattern of 54 layouts, one default and one sw600dp variant. Trace: the tag
        // "layout/activity_account_settings_0" fails the first equals, matches the second and
        // yields ActivityAccountSettingsBindingImpl.
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          if ("layout-sw600dp/activity_account_settings_0".equals(tag)) {
            // The component argument goes unchanged to the binding's constructor together with the
            // root view; this method keeps no reference to either.
            return new ActivityAccountSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBindingImpl(component, view);
          }
          // Reached only for a non-null tag matching neither literal, such as
          // "layout-land/activity_account_settings_0", because this layout lists no landscape
          // variant. The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACHIEVE: {
          if ("layout-sw600dp/activity_achieve_0".equals(tag)) {
            return new ActivityAchieveBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_achieve_0".equals(tag)) {
            return new ActivityAchieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_achieve is invalid. Received: " + tag);
        }
        // Single-variant case: only the default tag is accepted, so even
        // "layout-sw600dp/activity_add_teacher_0" reaches the throw below.
        case  LAYOUT_ACTIVITYADDTEACHER: {
          if ("layout/activity_add_teacher_0".equals(tag)) {
            return new ActivityAddTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIUPGRADEDIALOG: {
          if ("layout-sw600dp/activity_ai_upgrade_dialog_0".equals(tag)) {
            return new ActivityAiUpgradeDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_ai_upgrade_dialog_0".equals(tag)) {
            return new ActivityAiUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLECATEGORY: {
          if ("layout/activity_article_category_0".equals(tag)) {
            return new ActivityArticleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEFIND: {
          if ("layout-sw600dp/activity_article_find_0".equals(tag)) {
            return new ActivityArticleFindBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_article_find_0".equals(tag)) {
            return new ActivityArticleFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_find is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw600dp one. The order is harmless, because
        // the two literals differ and equals needs an exact match.
        case  LAYOUT_ACTIVITYARTICLELEVELACTIVITY: {
          if ("layout/activity_article_level_activity_0".equals(tag)) {
            return new ActivityArticleLevelActivityBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_article_level_activity_0".equals(tag)) {
            return new ActivityArticleLevelActivityBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_level_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEREAD: {
          if ("layout-sw600dp/activity_article_read_0".equals(tag)) {
            return new ActivityArticleReadBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_article_read_0".equals(tag)) {
            return new ActivityArticleReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEREADFINISH: {
          if ("layout/activity_article_read_finish_0".equals(tag)) {
            return new ActivityArticleReadFinishBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_article_read_finish_0".equals(tag)) {
            return new ActivityArticleReadFinishBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_read_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLERECOGNIZE: {
          if ("layout-sw600dp/activity_article_recognize_0".equals(tag)) {
            return new ActivityArticleRecognizeBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_article_recognize_0".equals(tag)) {
            return new ActivityArticleRecognizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_recognize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLERECORD: {
          if ("layout-sw600dp/activity_article_record_0".equals(tag)) {
            return new ActivityArticleRecordBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_article_record_0".equals(tag)) {
            return new ActivityArticleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLERECORDSHARE: {
          if ("layout-sw600dp/activity_article_record_share_0".equals(tag)) {
            return new ActivityArticleRecordShareBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_article_record_share_0".equals(tag)) {
            return new ActivityArticleRecordShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_record_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEWRITE: {
          if ("layout/activity_article_write_0".equals(tag)) {
            return new ActivityArticleWriteBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_article_write_0".equals(tag)) {
            return new ActivityArticleWriteBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_write is invalid. Received: " + tag);
        }
        // Three-variant case. Trace: a view tagged "layout-sw600dp/activity_common_web_0" fails
        // the landscape check, matches the second branch and gets
        // ActivityCommonWebBindingSw600dpImpl.
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout-land/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTTEACHER: {
          if ("layout-sw600dp/activity_contact_teacher_0".equals(tag)) {
            return new ActivityContactTeacherBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_contact_teacher_0".equals(tag)) {
            return new ActivityContactTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWRECORD: {
          if ("layout-sw600dp/activity_grow_record_0".equals(tag)) {
            return new ActivityGrowRecordBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_grow_record_0".equals(tag)) {
            return new ActivityGrowRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grow_record is invalid. Received: " + tag);
        }
        // Default-only layout, so a single literal decides between building
        // ActivityHandwritingWebviewBindingImpl and throwing.
        case  LAYOUT_ACTIVITYHANDWRITINGWEBVIEW: {
          if ("layout/activity_handwriting_webview_0".equals(tag)) {
            return new ActivityHandwritingWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handwriting_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout-sw600dp/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Accepts default, sw600dp and land tags, with land tested last. Only these three folder
        // prefixes pass, so a combined "layout-sw600dp-land/activity_login_phone_0" tag would be
        // rejected here. Other layouts, such as activity_settings, do list that combined tag.
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout-sw600dp/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          if ("layout-land/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout-sw600dp/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKS: {
          if ("layout-sw600dp/activity_my_works_0".equals(tag)) {
            return new ActivityMyWorksBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_my_works_0".equals(tag)) {
            return new ActivityMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_works is invalid. Received: " + tag);
        }
        // Trace: the tag "layout-sw600dp/activity_one_click_login_0" fails the land and default
        // literals and builds ActivityOneClickLoginBindingSw600dpImpl from the third branch.
        case  LAYOUT_ACTIVITYONECLICKLOGIN: {
          if ("layout-land/activity_one_click_login_0".equals(tag)) {
            return new ActivityOneClickLoginBindingLandImpl(component, view);
          }
          if ("layout/activity_one_click_login_0".equals(tag)) {
            return new ActivityOneClickLoginBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_one_click_login_0".equals(tag)) {
            return new ActivityOneClickLoginBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout-sw600dp/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        // Default first, then sw600dp, then land. Each branch returns a different class, and all
        // are built from the same component and view arguments.
        case  LAYOUT_ACTIVITYREADRECORD: {
          if ("layout/activity_read_record_0".equals(tag)) {
            return new ActivityReadRecordBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_read_record_0".equals(tag)) {
            return new ActivityReadRecordBindingSw600dpImpl(component, view);
          }
          if ("layout-land/activity_read_record_0".equals(tag)) {
            return new ActivityReadRecordBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEM: {
          if ("layout-sw600dp/activity_redeem_0".equals(tag)) {
            return new ActivityRedeemBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_redeem_0".equals(tag)) {
            return new ActivityRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
        }
        // The same three qualifiers as activity_login_phone, checked in a different order:
        // sw600dp, land, then default.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout-sw600dp/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingSw600dpImpl(component, view);
          }
          if ("layout-land/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingLandImpl(component, view);
          }
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // The sw600dp-land tag is tested first. "layout-sw600dp-land/activity_settings_0" differs
        // from "layout-sw600dp/activity_settings_0", so a view from the plain sw600dp folder skips
        // the first branch. It reaches the third and gets ActivitySettingsBindingSw600dpImpl, not
        // the Land class.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout-sw600dp-land/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTING: {
          if ("layout-sw600dp/activity_testing_0".equals(tag)) {
            return new ActivityTestingBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_testing_0".equals(tag)) {
            return new ActivityTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTINGRESULT: {
          if ("layout/activity_testing_result_0".equals(tag)) {
            return new ActivityTestingResultBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_testing_result_0".equals(tag)) {
            return new ActivityTestingResultBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICCATEGORY: {
          if ("layout/activity_topic_category_0".equals(tag)) {
            return new ActivityTopicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICREAD: {
          if ("layout/activity_topic_read_0".equals(tag)) {
            return new ActivityTopicReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICREADFINISH: {
          if ("layout-sw600dp/activity_topic_read_finish_0".equals(tag)) {
            return new ActivityTopicReadFinishBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_topic_read_finish_0".equals(tag)) {
            return new ActivityTopicReadFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_read_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPBUY: {
          if ("layout-sw600dp/activity_vip_buy_0".equals(tag)) {
            return new ActivityVipBuyBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_vip_buy_0".equals(tag)) {
            return new ActivityVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPDIALOG: {
          if ("layout-sw600dp/activity_vip_dialog_0".equals(tag)) {
            return new ActivityVipDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_vip_dialog_0".equals(tag)) {
            return new ActivityVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_dialog is invalid. Received: " + tag);
        }
        // Three variants with land last. BaseTitleBarBindingLandImpl is returned only for the
        // exact layout-land tag.
        case  LAYOUT_BASETITLEBAR: {
          if ("layout-sw600dp/base_title_bar_0".equals(tag)) {
            return new BaseTitleBarBindingSw600dpImpl(component, view);
          }
          if ("layout/base_title_bar_0".equals(tag)) {
            return new BaseTitleBarBindingImpl(component, view);
          }
          if ("layout-land/base_title_bar_0".equals(tag)) {
            return new BaseTitleBarBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar is invalid. Received: " + tag);
        }
        // Trace: a view tagged "layout-sw600dp/common_title_header_0" matches neither literal and
        // throws, since only the default and sw600dp-land tags are listed for this layout.
        case  LAYOUT_COMMONTITLEHEADER: {
          if ("layout/common_title_header_0".equals(tag)) {
            return new CommonTitleHeaderBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/common_title_header_0".equals(tag)) {
            return new CommonTitleHeaderBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXSHARE: {
          if ("layout/dialog_wx_share_0".equals(tag)) {
            return new DialogWxShareBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_wx_share_0".equals(tag)) {
            return new DialogWxShareBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEPLANET: {
          if ("layout-sw600dp/fragment_article_planet_0".equals(tag)) {
            return new FragmentArticlePlanetBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_article_planet_0".equals(tag)) {
            return new FragmentArticlePlanetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_planet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEREAD: {
          if ("layout-sw600dp/fragment_article_read_0".equals(tag)) {
            return new FragmentArticleReadBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_article_read_0".equals(tag)) {
            return new FragmentArticleReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLERECORD: {
          if ("layout/fragment_article_record_0".equals(tag)) {
            return new FragmentArticleRecordBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_article_record_0".equals(tag)) {
            return new FragmentArticleRecordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROWRECORD: {
          if ("layout-sw600dp/fragment_grow_record_0".equals(tag)) {
            return new FragmentGrowRecordBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_grow_record_0".equals(tag)) {
            return new FragmentGrowRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grow_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout-sw600dp/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGFINISH: {
          if ("layout-sw600dp/fragment_reading_finish_0".equals(tag)) {
            return new FragmentReadingFinishBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_reading_finish_0".equals(tag)) {
            return new FragmentReadingFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOGNITION: {
          if ("layout/fragment_recognition_0".equals(tag)) {
            return new FragmentRecognitionBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_recognition_0".equals(tag)) {
            return new FragmentRecognitionBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCE: {
          if ("layout-sw600dp/fragment_resource_0".equals(tag)) {
            return new FragmentResourceBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_resource_0".equals(tag)) {
            return new FragmentResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource is invalid. Received: " + tag);
        }
        // A fragment layout with only a default variant, unlike the fragment_ layouts above, which
        // all accept sw600dp tags too.
        case  LAYOUT_INTERACTIVEALBUMFRAGMENT: {
          if ("layout/interactive_album_fragment_0".equals(tag)) {
            return new InteractiveAlbumFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactive_album_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLENORMALWORDLAYOUT: {
          if ("layout-sw600dp/item_article_normal_word_layout_0".equals(tag)) {
            return new ItemArticleNormalWordLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/item_article_normal_word_layout_0".equals(tag)) {
            return new ItemArticleNormalWordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_normal_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEREADLAYOUT: {
          if ("layout/item_article_read_layout_0".equals(tag)) {
            return new ItemArticleReadLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_article_read_layout_0".equals(tag)) {
            return new ItemArticleReadLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_read_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLERECORDLAYOUT: {
          if ("layout-sw600dp/item_article_record_layout_0".equals(tag)) {
            return new ItemArticleRecordLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/item_article_record_layout_0".equals(tag)) {
            return new ItemArticleRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDWORDLAYOUT: {
          if ("layout-sw600dp/item_find_word_layout_0".equals(tag)) {
            return new ItemFindWordLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/item_find_word_layout_0".equals(tag)) {
            return new ItemFindWordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERLAYOUT: {
          if ("layout/item_my_order_layout_0".equals(tag)) {
            return new ItemMyOrderLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_my_order_layout_0".equals(tag)) {
            return new ItemMyOrderLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWORK: {
          if ("layout-sw600dp/item_mywork_0".equals(tag)) {
            return new ItemMyworkBindingSw600dpImpl(component, view);
          }
          if ("layout/item_mywork_0".equals(tag)) {
            return new ItemMyworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mywork is invalid. Received: " + tag);
        }
        // Checks the combined sw600dp-land tag first, then default, then plain sw600dp. Only the
        // first branch yields the SwLand class.
        case  LAYOUT_ITEMPRIVACYSETTINGSLAYOUT: {
          if ("layout-sw600dp-land/item_privacy_settings_layout_0".equals(tag)) {
            return new ItemPrivacySettingsLayoutBindingSw600dpLandImpl(component, view);
          }
          if ("layout/item_privacy_settings_layout_0".equals(tag)) {
            return new ItemPrivacySettingsLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_privacy_settings_layout_0".equals(tag)) {
            return new ItemPrivacySettingsLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADARTICLE: {
          if ("layout-sw600dp/item_read_article_0".equals(tag)) {
            return new ItemReadArticleBindingSw600dpImpl(component, view);
          }
          if ("layout/item_read_article_0".equals(tag)) {
            return new ItemReadArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADARTICLECATEGORY: {
          if ("layout/item_read_article_category_0".equals(tag)) {
            return new ItemReadArticleCategoryBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_read_article_category_0".equals(tag)) {
            return new ItemReadArticleCategoryBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_article_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADARTICLELEFT: {
          if ("layout-sw600dp/item_read_article_left_0".equals(tag)) {
            return new ItemReadArticleLeftBindingSw600dpImpl(component, view);
          }
          if ("layout/item_read_article_left_0".equals(tag)) {
            return new ItemReadArticleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_article_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCETAB: {
          if ("layout/item_resource_tab_0".equals(tag)) {
            return new ItemResourceTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPINYINWORDLAYOUT: {
          if ("layout/item_single_pinyin_word_layout_0".equals(tag)) {
            return new ItemSinglePinyinWordLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_single_pinyin_word_layout_0".equals(tag)) {
            return new ItemSinglePinyinWordLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_pinyin_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEWORDLAYOUT: {
          if ("layout/item_single_word_layout_0".equals(tag)) {
            return new ItemSingleWordLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_single_word_layout_0".equals(tag)) {
            return new ItemSingleWordLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTWORDLAYOUT: {
          if ("layout/item_test_word_layout_0".equals(tag)) {
            return new ItemTestWordLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_test_word_layout_0".equals(tag)) {
            return new ItemTestWordLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICCATEGORY: {
          if ("layout-sw600dp/item_topic_category_0".equals(tag)) {
            return new ItemTopicCategoryBindingSw600dpImpl(component, view);
          }
          if ("layout/item_topic_category_0".equals(tag)) {
            return new ItemTopicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICMAIN: {
          if ("layout-sw600dp/item_topic_main_0".equals(tag)) {
            return new ItemTopicMainBindingSw600dpImpl(component, view);
          }
          if ("layout/item_topic_main_0".equals(tag)) {
            return new ItemTopicMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_main is invalid. Received: " + tag);
        }
        // Unlike item_article_normal_word_layout, which also accepts a sw600dp tag, this item
        // layout binds only through its default tag.
        case  LAYOUT_ITEMTOPICNORMALWORDLAYOUT: {
          if ("layout/item_topic_normal_word_layout_0".equals(tag)) {
            return new ItemTopicNormalWordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_normal_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITEPINYIN: {
          if ("layout-sw600dp/item_write_pinyin_0".equals(tag)) {
            return new ItemWritePinyinBindingSw600dpImpl(component, view);
          }
          if ("layout/item_write_pinyin_0".equals(tag)) {
            return new ItemWritePinyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_write_pinyin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITEWORD: {
          if ("layout/item_write_word_0".equals(tag)) {
            return new ItemWriteWordBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_write_word_0".equals(tag)) {
            return new ItemWriteWordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_write_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONDIALOG: {
          if ("layout/layout_common_dialog_0".equals(tag)) {
            return new LayoutCommonDialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_common_dialog_0".equals(tag)) {
            return new LayoutCommonDialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
        }
        // Default only, whereas layout_common_dialog just above accepts both default and sw600dp
        // tags.
        case  LAYOUT_LAYOUTCOMMONTEXTDIALOG: {
          if ("layout/layout_common_text_dialog_0".equals(tag)) {
            return new LayoutCommonTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREPOSTER: {
          if ("layout/layout_share_poster_0".equals(tag)) {
            return new LayoutSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREPOSTERGROW: {
          if ("layout-sw600dp/layout_share_poster_grow_0".equals(tag)) {
            return new LayoutSharePosterGrowBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_share_poster_grow_0".equals(tag)) {
            return new LayoutSharePosterGrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_poster_grow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPITEM: {
          if ("layout/layout_vip_item_0".equals(tag)) {
            return new LayoutVipItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_vip_item_0".equals(tag)) {
            return new LayoutVipItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYRESULT: {
          if ("layout/pay_result_0".equals(tag)) {
            return new PayResultBindingImpl(component, view);
          }
          if ("layout-sw600dp/pay_result_0".equals(tag)) {
            return new PayResultBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
        }
        // The last case. A new layout also needs a case here: with a constant and a lookup entry
        // but no case, its index would match no label and the method would return null.
        case  LAYOUT_TOPICREADMAINFRAGMENT: {
          if ("layout/topic_read_main_fragment_0".equals(tag)) {
            return new TopicReadMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_read_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, because every case ends in a return or a throw. Null tells
    // the caller this mapper does not bind the given layout.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views; only the first view's tag is read.
   * The switch has no case labels, so no layout of this package binds through this path. Every
   * call returns null, except a known layout id with an untagged first view, which throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index translation as the single-view overload; 0 means the layout is not one of
    // this package's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is consulted; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, every index leaves the switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a full tag string into the R.layout id of its layout, the reverse of getDataBinder's tag
   * check. Several tags give the same id: "layout/activity_home_0" and
   * "layout-sw600dp/activity_home_0" both yield R.layout.activity_home, so the variant is lost.
   * Returns 0 for a null or unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here gives 0 for a null tag without touching InnerLayoutIdLookup, so a null
    // tag never causes that class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer. The 145-entry map is
    // therefore built when a tag lookup is first needed, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id: 0, 1, 2 and 3 give "_all", "m", "user" and "viewModel". Any other
   * id, negative or large, returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding fresh instances of three other mappers: the androidx
   * base-adapters mapper, the one in com.drake.brv and the one in com.pelralia.common. The caller
   * receives a mutable ArrayList that is not shared with other calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.pelralia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table. As a nested class, its static block runs on first
   * access to sKeys, which in the code here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts; the keys are the dense ids 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all"; the other three names sit at ids 1 to 3 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "user");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. There is one entry for each tag literal
   * tested in getDataBinder, 145 in all: 11 single-variant layouts give one tag each, 54 give two,
   * common_title_header gives two and 8 give three.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 145 up to a table of 256 buckets. At the default
     * load factor of 0.75 its resize threshold is 192, so the 145 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Keys are full tag strings including the folder prefix, so the two
      // activity_account_settings variants are separate keys mapping to the same resource id.
      sKeys.put("layout-sw600dp/activity_account_settings_0", com.pelralia.home.R.layout.activity_account_settings);
      sKeys.put("layout/activity_account_settings_0", com.pelralia.home.R.layout.activity_account_settings);
      sKeys.put("layout-sw600dp/activity_achieve_0", com.pelralia.home.R.layout.activity_achieve);
      sKeys.put("layout/activity_achieve_0", com.pelralia.home.R.layout.activity_achieve);
      sKeys.put("layout/activity_add_teacher_0", com.pelralia.home.R.layout.activity_add_teacher);
      sKeys.put("layout-sw600dp/activity_ai_upgrade_dialog_0", com.pelralia.home.R.layout.activity_ai_upgrade_dialog);
      sKeys.put("layout/activity_ai_upgrade_dialog_0", com.pelralia.home.R.layout.activity_ai_upgrade_dialog);
      sKeys.put("layout/activity_article_category_0", com.pelralia.home.R.layout.activity_article_category);
      sKeys.put("layout-sw600dp/activity_article_find_0", com.pelralia.home.R.layout.activity_article_find);
      sKeys.put("layout/activity_article_find_0", com.pelralia.home.R.layout.activity_article_find);
      sKeys.put("layout/activity_article_level_activity_0", com.pelralia.home.R.layout.activity_article_level_activity);
      sKeys.put("layout-sw600dp/activity_article_level_activity_0", com.pelralia.home.R.layout.activity_article_level_activity);
      sKeys.put("layout-sw600dp/activity_article_read_0", com.pelralia.home.R.layout.activity_article_read);
      sKeys.put("layout/activity_article_read_0", com.pelralia.home.R.layout.activity_article_read);
      sKeys.put("layout/activity_article_read_finish_0", com.pelralia.home.R.layout.activity_article_read_finish);
      sKeys.put("layout-sw600dp/activity_article_read_finish_0", com.pelralia.home.R.layout.activity_article_read_finish);
      sKeys.put("layout-sw600dp/activity_article_recognize_0", com.pelralia.home.R.layout.activity_article_recognize);
      sKeys.put("layout/activity_article_recognize_0", com.pelralia.home.R.layout.activity_article_recognize);
      sKeys.put("layout-sw600dp/activity_article_record_0", com.pelralia.home.R.layout.activity_article_record);
      sKeys.put("layout/activity_article_record_0", com.pelralia.home.R.layout.activity_article_record);
      sKeys.put("layout-sw600dp/activity_article_record_share_0", com.pelralia.home.R.layout.activity_article_record_share);
      sKeys.put("layout/activity_article_record_share_0", com.pelralia.home.R.layout.activity_article_record_share);
      sKeys.put("layout/activity_article_write_0", com.pelralia.home.R.layout.activity_article_write);
      sKeys.put("layout-sw600dp/activity_article_write_0", com.pelralia.home.R.layout.activity_article_write);
      // All three activity_common_web tags, land, sw600dp and default, resolve to one id, so
      // getLayoutId cannot tell which folder a view came from.
      sKeys.put("layout-land/activity_common_web_0", com.pelralia.home.R.layout.activity_common_web);
      sKeys.put("layout-sw600dp/activity_common_web_0", com.pelralia.home.R.layout.activity_common_web);
      sKeys.put("layout/activity_common_web_0", com.pelralia.home.R.layout.activity_common_web);
      sKeys.put("layout-sw600dp/activity_contact_teacher_0", com.pelralia.home.R.layout.activity_contact_teacher);
      sKeys.put("layout/activity_contact_teacher_0", com.pelralia.home.R.layout.activity_contact_teacher);
      sKeys.put("layout/activity_edit_info_0", com.pelralia.home.R.layout.activity_edit_info);
      sKeys.put("layout-sw600dp/activity_edit_info_0", com.pelralia.home.R.layout.activity_edit_info);
      sKeys.put("layout-sw600dp/activity_grow_record_0", com.pelralia.home.R.layout.activity_grow_record);
      sKeys.put("layout/activity_grow_record_0", com.pelralia.home.R.layout.activity_grow_record);
      sKeys.put("layout/activity_handwriting_webview_0", com.pelralia.home.R.layout.activity_handwriting_webview);
      sKeys.put("layout-sw600dp/activity_home_0", com.pelralia.home.R.layout.activity_home);
      sKeys.put("layout/activity_home_0", com.pelralia.home.R.layout.activity_home);
      sKeys.put("layout-sw600dp/activity_login_phone_0", com.pelralia.home.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_phone_0", com.pelralia.home.R.layout.activity_login_phone);
      sKeys.put("layout-land/activity_login_phone_0", com.pelralia.home.R.layout.activity_login_phone);
      sKeys.put("layout-sw600dp/activity_my_order_0", com.pelralia.home.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_0", com.pelralia.home.R.layout.activity_my_order);
      sKeys.put("layout-sw600dp/activity_my_works_0", com.pelralia.home.R.layout.activity_my_works);
      sKeys.put("layout/activity_my_works_0", com.pelralia.home.R.layout.activity_my_works);
      sKeys.put("layout-land/activity_one_click_login_0", com.pelralia.home.R.layout.activity_one_click_login);
      sKeys.put("layout/activity_one_click_login_0", com.pelralia.home.R.layout.activity_one_click_login);
      sKeys.put("layout-sw600dp/activity_one_click_login_0", com.pelralia.home.R.layout.activity_one_click_login);
      sKeys.put("layout-sw600dp/activity_privacy_settings_0", com.pelralia.home.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_privacy_settings_0", com.pelralia.home.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_read_record_0", com.pelralia.home.R.layout.activity_read_record);
      sKeys.put("layout-sw600dp/activity_read_record_0", com.pelralia.home.R.layout.activity_read_record);
      sKeys.put("layout-land/activity_read_record_0", com.pelralia.home.R.layout.activity_read_record);
      sKeys.put("layout-sw600dp/activity_redeem_0", com.pelralia.home.R.layout.activity_redeem);
      sKeys.put("layout/activity_redeem_0", com.pelralia.home.R.layout.activity_redeem);
      sKeys.put("layout-sw600dp/activity_register_0", com.pelralia.home.R.layout.activity_register);
      sKeys.put("layout-land/activity_register_0", com.pelralia.home.R.layout.activity_register);
      sKeys.put("layout/activity_register_0", com.pelralia.home.R.layout.activity_register);
      // A combined qualifier such as layout-sw600dp-land is its own key and does not fall back to
      // the sw600dp or land entries.
      sKeys.put("layout-sw600dp-land/activity_settings_0", com.pelralia.home.R.layout.activity_settings);
      sKeys.put("layout/activity_settings_0", com.pelralia.home.R.layout.activity_settings);
      sKeys.put("layout-sw600dp/activity_settings_0", com.pelralia.home.R.layout.activity_settings);
      sKeys.put("layout-sw600dp/activity_testing_0", com.pelralia.home.R.layout.activity_testing);
      sKeys.put("layout/activity_testing_0", com.pelralia.home.R.layout.activity_testing);
      sKeys.put("layout/activity_testing_result_0", com.pelralia.home.R.layout.activity_testing_result);
      sKeys.put("layout-sw600dp/activity_testing_result_0", com.pelralia.home.R.layout.activity_testing_result);
      sKeys.put("layout/activity_topic_category_0", com.pelralia.home.R.layout.activity_topic_category);
      sKeys.put("layout/activity_topic_read_0", com.pelralia.home.R.layout.activity_topic_read);
      sKeys.put("layout-sw600dp/activity_topic_read_finish_0", com.pelralia.home.R.layout.activity_topic_read_finish);
      sKeys.put("layout/activity_topic_read_finish_0", com.pelralia.home.R.layout.activity_topic_read_finish);
      sKeys.put("layout-sw600dp/activity_vip_buy_0", com.pelralia.home.R.layout.activity_vip_buy);
      sKeys.put("layout/activity_vip_buy_0", com.pelralia.home.R.layout.activity_vip_buy);
      sKeys.put("layout-sw600dp/activity_vip_dialog_0", com.pelralia.home.R.layout.activity_vip_dialog);
      sKeys.put("layout/activity_vip_dialog_0", com.pelralia.home.R.layout.activity_vip_dialog);
      sKeys.put("layout-sw600dp/base_title_bar_0", com.pelralia.home.R.layout.base_title_bar);
      sKeys.put("layout/base_title_bar_0", com.pelralia.home.R.layout.base_title_bar);
      sKeys.put("layout-land/base_title_bar_0", com.pelralia.home.R.layout.base_title_bar);
      // common_title_header has only these two keys, so getLayoutId returns 0 for
      // "layout-sw600dp/common_title_header_0".
      sKeys.put("layout/common_title_header_0", com.pelralia.home.R.layout.common_title_header);
      sKeys.put("layout-sw600dp-land/common_title_header_0", com.pelralia.home.R.layout.common_title_header);
      sKeys.put("layout/dialog_wx_share_0", com.pelralia.home.R.layout.dialog_wx_share);
      sKeys.put("layout-sw600dp/dialog_wx_share_0", com.pelralia.home.R.layout.dialog_wx_share);
      sKeys.put("layout-sw600dp/fragment_article_planet_0", com.pelralia.home.R.layout.fragment_article_planet);
      sKeys.put("layout/fragment_article_planet_0", com.pelralia.home.R.layout.fragment_article_planet);
      sKeys.put("layout-sw600dp/fragment_article_read_0", com.pelralia.home.R.layout.fragment_article_read);
      sKeys.put("layout/fragment_article_read_0", com.pelralia.home.R.layout.fragment_article_read);
      sKeys.put("layout/fragment_article_record_0", com.pelralia.home.R.layout.fragment_article_record);
      sKeys.put("layout-sw600dp/fragment_article_record_0", com.pelralia.home.R.layout.fragment_article_record);
      sKeys.put("layout-sw600dp/fragment_grow_record_0", com.pelralia.home.R.layout.fragment_grow_record);
      sKeys.put("layout/fragment_grow_record_0", com.pelralia.home.R.layout.fragment_grow_record);
      sKeys.put("layout/fragment_mine_0", com.pelralia.home.R.layout.fragment_mine);
      sKeys.put("layout-sw600dp/fragment_mine_0", com.pelralia.home.R.layout.fragment_mine);
      sKeys.put("layout-sw600dp/fragment_read_0", com.pelralia.home.R.layout.fragment_read);
      sKeys.put("layout/fragment_read_0", com.pelralia.home.R.layout.fragment_read);
      sKeys.put("layout-sw600dp/fragment_reading_finish_0", com.pelralia.home.R.layout.fragment_reading_finish);
      sKeys.put("layout/fragment_reading_finish_0", com.pelralia.home.R.layout.fragment_reading_finish);
      sKeys.put("layout/fragment_recognition_0", com.pelralia.home.R.layout.fragment_recognition);
      sKeys.put("layout-sw600dp/fragment_recognition_0", com.pelralia.home.R.layout.fragment_recognition);
      sKeys.put("layout-sw600dp/fragment_resource_0", com.pelralia.home.R.layout.fragment_resource);
      sKeys.put("layout/fragment_resource_0", com.pelralia.home.R.layout.fragment_resource);
      sKeys.put("layout/interactive_album_fragment_0", com.pelralia.home.R.layout.interactive_album_fragment);
      sKeys.put("layout-sw600dp/item_article_normal_word_layout_0", com.pelralia.home.R.layout.item_article_normal_word_layout);
      sKeys.put("layout/item_article_normal_word_layout_0", com.pelralia.home.R.layout.item_article_normal_word_layout);
      sKeys.put("layout/item_article_read_layout_0", com.pelralia.home.R.layout.item_article_read_layout);
      sKeys.put("layout-sw600dp/item_article_read_layout_0", com.pelralia.home.R.layout.item_article_read_layout);
      sKeys.put("layout-sw600dp/item_article_record_layout_0", com.pelralia.home.R.layout.item_article_record_layout);
      sKeys.put("layout/item_article_record_layout_0", com.pelralia.home.R.layout.item_article_record_layout);
      sKeys.put("layout-sw600dp/item_find_word_layout_0", com.pelralia.home.R.layout.item_find_word_layout);
      sKeys.put("layout/item_find_word_layout_0", com.pelralia.home.R.layout.item_find_word_layout);
      sKeys.put("layout/item_my_order_layout_0", com.pelralia.home.R.layout.item_my_order_layout);
      sKeys.put("layout-sw600dp/item_my_order_layout_0", com.pelralia.home.R.layout.item_my_order_layout);
      sKeys.put("layout-sw600dp/item_mywork_0", com.pelralia.home.R.layout.item_mywork);
      sKeys.put("layout/item_mywork_0", com.pelralia.home.R.layout.item_mywork);
      sKeys.put("layout-sw600dp-land/item_privacy_settings_layout_0", com.pelralia.home.R.layout.item_privacy_settings_layout);
      sKeys.put("layout/item_privacy_settings_layout_0", com.pelralia.home.R.layout.item_privacy_settings_layout);
      sKeys.put("layout-sw600dp/item_privacy_settings_layout_0", com.pelralia.home.R.layout.item_privacy_settings_layout);
      sKeys.put("layout-sw600dp/item_read_article_0", com.pelralia.home.R.layout.item_read_article);
      sKeys.put("layout/item_read_article_0", com.pelralia.home.R.layout.item_read_article);
      sKeys.put("layout/item_read_article_category_0", com.pelralia.home.R.layout.item_read_article_category);
      sKeys.put("layout-sw600dp/item_read_article_category_0", com.pelralia.home.R.layout.item_read_article_category);
      sKeys.put("layout-sw600dp/item_read_article_left_0", com.pelralia.home.R.layout.item_read_article_left);
      sKeys.put("layout/item_read_article_left_0", com.pelralia.home.R.layout.item_read_article_left);
      sKeys.put("layout/item_resource_tab_0", com.pelralia.home.R.layout.item_resource_tab);
      sKeys.put("layout/item_single_pinyin_word_layout_0", com.pelralia.home.R.layout.item_single_pinyin_word_layout);
      sKeys.put("layout-sw600dp/item_single_pinyin_word_layout_0", com.pelralia.home.R.layout.item_single_pinyin_word_layout);
      sKeys.put("layout/item_single_word_layout_0", com.pelralia.home.R.layout.item_single_word_layout);
      sKeys.put("layout-sw600dp/item_single_word_layout_0", com.pelralia.home.R.layout.item_single_word_layout);
      sKeys.put("layout/item_test_word_layout_0", com.pelralia.home.R.layout.item_test_word_layout);
      sKeys.put("layout-sw600dp/item_test_word_layout_0", com.pelralia.home.R.layout.item_test_word_layout);
      sKeys.put("layout-sw600dp/item_topic_category_0", com.pelralia.home.R.layout.item_topic_category);
      sKeys.put("layout/item_topic_category_0", com.pelralia.home.R.layout.item_topic_category);
      sKeys.put("layout-sw600dp/item_topic_main_0", com.pelralia.home.R.layout.item_topic_main);
      sKeys.put("layout/item_topic_main_0", com.pelralia.home.R.layout.item_topic_main);
      sKeys.put("layout/item_topic_normal_word_layout_0", com.pelralia.home.R.layout.item_topic_normal_word_layout);
      sKeys.put("layout-sw600dp/item_write_pinyin_0", com.pelralia.home.R.layout.item_write_pinyin);
      sKeys.put("layout/item_write_pinyin_0", com.pelralia.home.R.layout.item_write_pinyin);
      sKeys.put("layout/item_write_word_0", com.pelralia.home.R.layout.item_write_word);
      sKeys.put("layout-sw600dp/item_write_word_0", com.pelralia.home.R.layout.item_write_word);
      sKeys.put("layout/layout_common_dialog_0", com.pelralia.home.R.layout.layout_common_dialog);
      sKeys.put("layout-sw600dp/layout_common_dialog_0", com.pelralia.home.R.layout.layout_common_dialog);
      sKeys.put("layout/layout_common_text_dialog_0", com.pelralia.home.R.layout.layout_common_text_dialog);
      sKeys.put("layout/layout_share_poster_0", com.pelralia.home.R.layout.layout_share_poster);
      sKeys.put("layout-sw600dp/layout_share_poster_grow_0", com.pelralia.home.R.layout.layout_share_poster_grow);
      sKeys.put("layout/layout_share_poster_grow_0", com.pelralia.home.R.layout.layout_share_poster_grow);
      sKeys.put("layout/layout_vip_item_0", com.pelralia.home.R.layout.layout_vip_item);
      sKeys.put("layout-sw600dp/layout_vip_item_0", com.pelralia.home.R.layout.layout_vip_item);
      sKeys.put("layout/pay_result_0", com.pelralia.home.R.layout.pay_result);
      sKeys.put("layout-sw600dp/pay_result_0", com.pelralia.home.R.layout.pay_result);
      // The last entry. A new layout variant needs a key here too, or getLayoutId returns 0 for
      // its tag even though getDataBinder accepts that tag.
      sKeys.put("layout/topic_read_main_fragment_0", com.pelralia.home.R.layout.topic_read_main_fragment);
    }
  }
}
