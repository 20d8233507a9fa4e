/*
 * Maps this module's layout resources to their binding classes and back, for the data binding
 * runtime. getDataBinder turns a layout resource id into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and builds the matching binding
 * over that view. getLayoutId goes the other way, from tag string to layout resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup, and
 * collectDependencies returns three further mappers. All three tables are static and filled once
 * in static initializers, so every instance shares them, and the shown code only reads them after
 * that.
 */
package com.fenvovo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.databinding.ActivityBankDetailsBindingImpl;
import com.fenvovo.base.databinding.ActivityCameraBindingImpl;
import com.fenvovo.base.databinding.ActivityCameraHpBindingImpl;
import com.fenvovo.base.databinding.ActivityCarLoansBindingImpl;
import com.fenvovo.base.databinding.ActivityConvertBindingImpl;
import com.fenvovo.base.databinding.ActivityConvertSucceedBindingImpl;
import com.fenvovo.base.databinding.ActivityDocumentListBindingImpl;
import com.fenvovo.base.databinding.ActivityDocumentPageSizeBindingImpl;
import com.fenvovo.base.databinding.ActivityDocumentPreviewBindingImpl;
import com.fenvovo.base.databinding.ActivityFraMainThreeBindingImpl;
import com.fenvovo.base.databinding.ActivityInstallmentBindingImpl;
import com.fenvovo.base.databinding.ActivityLauncherBindingImpl;
import com.fenvovo.base.databinding.ActivityMagicBindingImpl;
import com.fenvovo.base.databinding.ActivityMainBindingImpl;
import com.fenvovo.base.databinding.ActivityMakeBindingImpl;
import com.fenvovo.base.databinding.ActivityPdf2MergeBindingImpl;
import com.fenvovo.base.databinding.ActivityPdf2SplitBindingImpl;
import com.fenvovo.base.databinding.ActivityPdfDecryptBindingImpl;
import com.fenvovo.base.databinding.ActivityPdfEncryptBindingImpl;
import com.fenvovo.base.databinding.ActivityPdfWatermarkBindingImpl;
import com.fenvovo.base.databinding.ActivityPrepareBindingImpl;
import com.fenvovo.base.databinding.ActivityRecordingTranslateBindingImpl;
import com.fenvovo.base.databinding.ActivityRevenueTaxBindingImpl;
import com.fenvovo.base.databinding.ActivitySizeBindingImpl;
import com.fenvovo.base.databinding.ActivitySizeexplainBindingImpl;
import com.fenvovo.base.databinding.ActivityTextShowBindingImpl;
import com.fenvovo.base.databinding.ActivityToTextBindingImpl;
import com.fenvovo.base.databinding.ActivityVipBindingImpl;
import com.fenvovo.base.databinding.ActivityVipPayBindingImpl;
import com.fenvovo.base.databinding.ActivityVoiceTranslateBindingImpl;
import com.fenvovo.base.databinding.ActivityYearAwardBindingImpl;
import com.fenvovo.base.databinding.DialogDeleteFileBindingImpl;
import com.fenvovo.base.databinding.DialogInputpasswordBindingImpl;
import com.fenvovo.base.databinding.DialogPictureSelectorBindingImpl;
import com.fenvovo.base.databinding.DialogRenameBindingImpl;
import com.fenvovo.base.databinding.FraMainMyBindingImpl;
import com.fenvovo.base.databinding.FraMainOneBindingImpl;
import com.fenvovo.base.databinding.FraMainTwoBindingImpl;
import com.fenvovo.base.databinding.IncludeTitlebarBindingImpl;
import com.fenvovo.base.databinding.IncludeTitlebarFilenameBindingImpl;
import com.fenvovo.base.databinding.ItemClickAddBindingImpl;
import com.fenvovo.base.databinding.ItemFileBindingImpl;
import com.fenvovo.base.databinding.ItemFileSimpleBindingImpl;
import com.fenvovo.base.databinding.ItemPdf2mergeImgBindingImpl;
import com.fenvovo.base.databinding.ItemPdf2mergePdfBindingImpl;
import com.fenvovo.base.databinding.ItemPdfPageBindingImpl;
import com.fenvovo.base.databinding.PopupwindowFilterBindingImpl;
import com.fenvovo.base.databinding.PopupwindowSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers mapper queries for the 48 layouts listed below. Each layout appears in four places that
 * must agree: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string
 * in getDataBinder, and a put in InnerLayoutIdLookup. If a layout is left out of any one of them,
 * its lookups return null or 0, or its binding call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 48 with no gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats any value not above 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBANKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCAMERAHP = 3;

  private static final int LAYOUT_ACTIVITYCARLOANS = 4;

  private static final int LAYOUT_ACTIVITYCONVERT = 5;

  private static final int LAYOUT_ACTIVITYCONVERTSUCCEED = 6;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTPAGESIZE = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYFRAMAINTHREE = 10;

  private static final int LAYOUT_ACTIVITYINSTALLMENT = 11;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 12;

  private static final int LAYOUT_ACTIVITYMAGIC = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMAKE = 15;

  private static final int LAYOUT_ACTIVITYPDF2MERGE = 16;

  private static final int LAYOUT_ACTIVITYPDF2SPLIT = 17;

  private static final int LAYOUT_ACTIVITYPDFDECRYPT = 18;

  private static final int LAYOUT_ACTIVITYPDFENCRYPT = 19;

  private static final int LAYOUT_ACTIVITYPDFWATERMARK = 20;

  private static final int LAYOUT_ACTIVITYPREPARE = 21;

  private static final int LAYOUT_ACTIVITYRECORDINGTRANSLATE = 22;

  private static final int LAYOUT_ACTIVITYREVENUETAX = 23;

  private static final int LAYOUT_ACTIVITYSIZE = 24;

  private static final int LAYOUT_ACTIVITYSIZEEXPLAIN = 25;

  private static final int LAYOUT_ACTIVITYTEXTSHOW = 26;

  private static final int LAYOUT_ACTIVITYTOTEXT = 27;

  private static final int LAYOUT_ACTIVITYVIP = 28;

  private static final int LAYOUT_ACTIVITYVIPPAY = 29;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATE = 30;

  private static final int LAYOUT_ACTIVITYYEARAWARD = 31;

  /**
   * Numbers 32 to 35 cover the dialog layouts. The numbers only need to be distinct and positive,
   * and each must equal its case label. Their order carries no further meaning.
   */
  private static final int LAYOUT_DIALOGDELETEFILE = 32;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 33;

  private static final int LAYOUT_DIALOGPICTURESELECTOR = 34;

  private static final int LAYOUT_DIALOGRENAME = 35;

  /**
   * 36 to 38 are the fra_main layouts. fra_main_three is not among them: its resource is named
   * activity_fra_main_three, so it is LAYOUT_ACTIVITYFRAMAINTHREE at 10.
   */
  private static final int LAYOUT_FRAMAINMY = 36;

  private static final int LAYOUT_FRAMAINONE = 37;

  private static final int LAYOUT_FRAMAINTWO = 38;

  private static final int LAYOUT_INCLUDETITLEBAR = 39;

  private static final int LAYOUT_INCLUDETITLEBARFILENAME = 40;

  private static final int LAYOUT_ITEMCLICKADD = 41;

  private static final int LAYOUT_ITEMFILE = 42;

  private static final int LAYOUT_ITEMFILESIMPLE = 43;

  private static final int LAYOUT_ITEMPDF2MERGEIMG = 44;

  private static final int LAYOUT_ITEMPDF2MERGEPDF = 45;

  private static final int LAYOUT_ITEMPDFPAGE = 46;

  private static final int LAYOUT_POPUPWINDOWFILTER = 47;

  /**
   * 48 is the highest local number and equals the entry count. It is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_POPUPWINDOWSORT = 48;

  /**
   * Keyed by the layout resource id from R.layout, with the local LAYOUT_ number as the value.
   * Switch case labels must be constants, which the LAYOUT_ fields are, so getDataBinder switches
   * on the local number rather than on the resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs one resource id with one local number. If two layouts shared a resource id,
    // the later put would overwrite the earlier one, so every key here must be distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_hp, LAYOUT_ACTIVITYCAMERAHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_loans, LAYOUT_ACTIVITYCARLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert, LAYOUT_ACTIVITYCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_succeed, LAYOUT_ACTIVITYCONVERTSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_page_size, LAYOUT_ACTIVITYDOCUMENTPAGESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_preview, LAYOUT_ACTIVITYDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fra_main_three, LAYOUT_ACTIVITYFRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installment, LAYOUT_ACTIVITYINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic, LAYOUT_ACTIVITYMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make, LAYOUT_ACTIVITYMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_merge, LAYOUT_ACTIVITYPDF2MERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_split, LAYOUT_ACTIVITYPDF2SPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_decrypt, LAYOUT_ACTIVITYPDFDECRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_encrypt, LAYOUT_ACTIVITYPDFENCRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_watermark, LAYOUT_ACTIVITYPDFWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepare, LAYOUT_ACTIVITYPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_translate, LAYOUT_ACTIVITYRECORDINGTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revenue_tax, LAYOUT_ACTIVITYREVENUETAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_size, LAYOUT_ACTIVITYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sizeexplain, LAYOUT_ACTIVITYSIZEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_show, LAYOUT_ACTIVITYTEXTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_text, LAYOUT_ACTIVITYTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_translate, LAYOUT_ACTIVITYVOICETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_year_award, LAYOUT_ACTIVITYYEARAWARD);
    // Dialog layouts go into the same table as activities and fragments. The lookup makes no
    // distinction between kinds of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputpassword, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_selector, LAYOUT_DIALOGPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_filename, LAYOUT_INCLUDETITLEBARFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_add, LAYOUT_ITEMCLICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_simple, LAYOUT_ITEMFILESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_img, LAYOUT_ITEMPDF2MERGEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_pdf, LAYOUT_ITEMPDF2MERGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_filter, LAYOUT_POPUPWINDOWFILTER);
    // Last of 48 puts. A layout missing from this block gets 0 from the lookup, and getDataBinder
    // then returns null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_sort, LAYOUT_POPUPWINDOWSORT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. For example, layoutId
   * R.layout.activity_camera maps to local 2. If the tag is "layout/activity_camera_0", the check
   * passes and an ActivityCameraBindingImpl over the view is returned; with any other tag the same
   * call throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or a layout with no binding here, is not a key in this
    // table, so the lookup yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. Any other id falls through to null without touching
    // the view, so in that case a view with no tag does not cause an error.
    if(localizedLayoutId > 0) {
      // The root's tag holds the string naming the layout that produced the view. It is compared
      // with equals against a String literal, so a tag object that is not that exact String never
      // matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails with
        // RuntimeException rather than picking a binding class without the check.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup holds, 1 to 48, has a case, and each case either returns or throws.
      // Once inside the switch, the method never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          // The tag must match exactly. The same layout name with another suffix, such as
          // layout/activity_bank_details_1, is not accepted and falls to the throw below.
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new ActivityBankDetailsBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag actually received. A mismatch
          // between the layoutId argument and the inflated view surfaces here.
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAHP: {
          if ("layout/activity_camera_hp_0".equals(tag)) {
            return new ActivityCameraHpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_hp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLOANS: {
          if ("layout/activity_car_loans_0".equals(tag)) {
            return new ActivityCarLoansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_loans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERT: {
          if ("layout/activity_convert_0".equals(tag)) {
            return new ActivityConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSUCCEED: {
          if ("layout/activity_convert_succeed_0".equals(tag)) {
            return new ActivityConvertSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTLIST: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new ActivityDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPAGESIZE: {
          if ("layout/activity_document_page_size_0".equals(tag)) {
            return new ActivityDocumentPageSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_page_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPREVIEW: {
          if ("layout/activity_document_preview_0".equals(tag)) {
            return new ActivityDocumentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
        }
        // This tag carries the activity_ prefix of its resource name. Views inflated from
        // fra_main_one or fra_main_two land in cases 37 and 38 instead.
        case  LAYOUT_ACTIVITYFRAMAINTHREE: {
          if ("layout/activity_fra_main_three_0".equals(tag)) {
            return new ActivityFraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLMENT: {
          if ("layout/activity_installment_0".equals(tag)) {
            return new ActivityInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGIC: {
          if ("layout/activity_magic_0".equals(tag)) {
            return new ActivityMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic is invalid. Received: " + tag);
        }
        // As in every case, this tag string must equal the key put for activity_main in
        // InnerLayoutIdLookup. Otherwise getLayoutId and this method disagree about which layout a
        // view belongs to.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKE: {
          if ("layout/activity_make_0".equals(tag)) {
            return new ActivityMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2MERGE: {
          if ("layout/activity_pdf2_merge_0".equals(tag)) {
            return new ActivityPdf2MergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2SPLIT: {
          if ("layout/activity_pdf2_split_0".equals(tag)) {
            return new ActivityPdf2SplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFDECRYPT: {
          if ("layout/activity_pdf_decrypt_0".equals(tag)) {
            return new ActivityPdfDecryptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_decrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFENCRYPT: {
          if ("layout/activity_pdf_encrypt_0".equals(tag)) {
            return new ActivityPdfEncryptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_encrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFWATERMARK: {
          if ("layout/activity_pdf_watermark_0".equals(tag)) {
            return new ActivityPdfWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARE: {
          if ("layout/activity_prepare_0".equals(tag)) {
            return new ActivityPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGTRANSLATE: {
          if ("layout/activity_recording_translate_0".equals(tag)) {
            return new ActivityRecordingTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVENUETAX: {
          if ("layout/activity_revenue_tax_0".equals(tag)) {
            return new ActivityRevenueTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revenue_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIZE: {
          if ("layout/activity_size_0".equals(tag)) {
            return new ActivitySizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIZEEXPLAIN: {
          if ("layout/activity_sizeexplain_0".equals(tag)) {
            return new ActivitySizeexplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sizeexplain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSHOW: {
          if ("layout/activity_text_show_0".equals(tag)) {
            return new ActivityTextShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTEXT: {
          if ("layout/activity_to_text_0".equals(tag)) {
            return new ActivityToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRANSLATE: {
          if ("layout/activity_voice_translate_0".equals(tag)) {
            return new ActivityVoiceTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARAWARD: {
          if ("layout/activity_year_award_0".equals(tag)) {
            return new ActivityYearAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_inputpassword_0".equals(tag)) {
            return new DialogInputpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURESELECTOR: {
          if ("layout/dialog_picture_selector_0".equals(tag)) {
            return new DialogPictureSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // include_titlebar is checked the same way as the top-level layouts. The view passed in
        // must be a root that carries this tag itself, or the call throws.
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARFILENAME: {
          if ("layout/include_titlebar_filename_0".equals(tag)) {
            return new IncludeTitlebarFilenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_filename is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule: each inflated item view must carry its own tag before
        // this method can bind it.
        case  LAYOUT_ITEMCLICKADD: {
          if ("layout/item_click_add_0".equals(tag)) {
            return new ItemClickAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESIMPLE: {
          if ("layout/item_file_simple_0".equals(tag)) {
            return new ItemFileSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEIMG: {
          if ("layout/item_pdf2merge_img_0".equals(tag)) {
            return new ItemPdf2mergeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEPDF: {
          if ("layout/item_pdf2merge_pdf_0".equals(tag)) {
            return new ItemPdf2mergePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFPAGE: {
          if ("layout/item_pdf_page_0".equals(tag)) {
            return new ItemPdfPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWFILTER: {
          if ("layout/popupwindow_filter_0".equals(tag)) {
            return new PopupwindowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_filter is invalid. Received: " + tag);
        }
        // Last case. Adding a layout means adding a case after this one, with a new LAYOUT_
        // constant, a put in the static block above, and a put in InnerLayoutIdLookup.
        case  LAYOUT_POPUPWINDOWSORT: {
          if ("layout/popupwindow_sort_0".equals(tag)) {
            return new PopupwindowSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that have no local number. Returning null reports that this
    // mapper has no binding for the id, instead of throwing.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. Only the first view's tag is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method, with 0 meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout still needs a tag on its first view. This throws even though the switch
      // below has nothing to return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every id that passes the checks above ends at return null. None of
      // the 48 layouts has a multi-root binding in this mapper.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, the inverse of the tag checks in
   * getDataBinder. For example, "layout/item_file_0" gives R.layout.item_file, while
   * "layout/item_file_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but a null tag is answered with 0 directly. That is the
    // same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is checked
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from InnerBrLookup. Ids 0 to 14 return a name. Any
   * other id gets null from SparseArray.get, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null check is needed here: the value is a String with no unboxing, so a missing id cannot
    // throw on this line.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three more mappers alongside this one: the base adapters mapper from the data binding
   * library, and the mappers of com.v.audio and com.viterbi.common. Each call builds a new list
   * holding new instances, and the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.v.audio.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable ids and their names for convertBrIdToString. Ids run with no gaps from
   * 0 to 14, and the initial capacity of 15 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is named _all, separate from the variable names that follow at 1 to 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "addMergeEntity");
      sKeys.put(2, "clickable");
      sKeys.put(3, "convertSucceedViewModel");
      sKeys.put(4, "convertViewModel");
      sKeys.put(5, "file");
      sKeys.put(6, "fileIconRes");
      sKeys.put(7, "fileName");
      sKeys.put(8, "imgMergeFileEntity");
      // Ids 9 and 10 differ only in letter case. They are two separate names, and because the
      // lookup is by id, both stay reachable.
      sKeys.put(9, "onCLickListener");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "pdfMergeFileEntity");
      sKeys.put(12, "pdfPageInfoEntity");
      sKeys.put(13, "titleStr");
      sKeys.put(14, "titleStrRight");
    }
  }

  /**
   * String-keyed table for getLayoutId. Each key must be the same literal that getDataBinder
   * compares for that layout, and each value must be the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP holds as a key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 gives a 64-slot table with a resize threshold of 48 at the default
     * load factor of 0.75. The 48 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Values use the full com.fenvovo.base.R path. This is the same R that the unqualified
      // R.layout refers to elsewhere in the class, since the class sits in that package and
      // imports no other R.
      sKeys.put("layout/activity_bank_details_0", com.fenvovo.base.R.layout.activity_bank_details);
      sKeys.put("layout/activity_camera_0", com.fenvovo.base.R.layout.activity_camera);
      sKeys.put("layout/activity_camera_hp_0", com.fenvovo.base.R.layout.activity_camera_hp);
      sKeys.put("layout/activity_car_loans_0", com.fenvovo.base.R.layout.activity_car_loans);
      sKeys.put("layout/activity_convert_0", com.fenvovo.base.R.layout.activity_convert);
      sKeys.put("layout/activity_convert_succeed_0", com.fenvovo.base.R.layout.activity_convert_succeed);
      sKeys.put("layout/activity_document_list_0", com.fenvovo.base.R.layout.activity_document_list);
      sKeys.put("layout/activity_document_page_size_0", com.fenvovo.base.R.layout.activity_document_page_size);
      sKeys.put("layout/activity_document_preview_0", com.fenvovo.base.R.layout.activity_document_preview);
      sKeys.put("layout/activity_fra_main_three_0", com.fenvovo.base.R.layout.activity_fra_main_three);
      sKeys.put("layout/activity_installment_0", com.fenvovo.base.R.layout.activity_installment);
      sKeys.put("layout/activity_launcher_0", com.fenvovo.base.R.layout.activity_launcher);
      sKeys.put("layout/activity_magic_0", com.fenvovo.base.R.layout.activity_magic);
      sKeys.put("layout/activity_main_0", com.fenvovo.base.R.layout.activity_main);
      sKeys.put("layout/activity_make_0", com.fenvovo.base.R.layout.activity_make);
      sKeys.put("layout/activity_pdf2_merge_0", com.fenvovo.base.R.layout.activity_pdf2_merge);
      sKeys.put("layout/activity_pdf2_split_0", com.fenvovo.base.R.layout.activity_pdf2_split);
      sKeys.put("layout/activity_pdf_decrypt_0", com.fenvovo.base.R.layout.activity_pdf_decrypt);
      sKeys.put("layout/activity_pdf_encrypt_0", com.fenvovo.base.R.layout.activity_pdf_encrypt);
      sKeys.put("layout/activity_pdf_watermark_0", com.fenvovo.base.R.layout.activity_pdf_watermark);
      sKeys.put("layout/activity_prepare_0", com.fenvovo.base.R.layout.activity_prepare);
      sKeys.put("layout/activity_recording_translate_0", com.fenvovo.base.R.layout.activity_recording_translate);
      sKeys.put("layout/activity_revenue_tax_0", com.fenvovo.base.R.layout.activity_revenue_tax);
      sKeys.put("layout/activity_size_0", com.fenvovo.base.R.layout.activity_size);
      sKeys.put("layout/activity_sizeexplain_0", com.fenvovo.base.R.layout.activity_sizeexplain);
      sKeys.put("layout/activity_text_show_0", com.fenvovo.base.R.layout.activity_text_show);
      sKeys.put("layout/activity_to_text_0", com.fenvovo.base.R.layout.activity_to_text);
      sKeys.put("layout/activity_vip_0", com.fenvovo.base.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.fenvovo.base.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_voice_translate_0", com.fenvovo.base.R.layout.activity_voice_translate);
      sKeys.put("layout/activity_year_award_0", com.fenvovo.base.R.layout.activity_year_award);
      sKeys.put("layout/dialog_delete_file_0", com.fenvovo.base.R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_inputpassword_0", com.fenvovo.base.R.layout.dialog_inputpassword);
      sKeys.put("layout/dialog_picture_selector_0", com.fenvovo.base.R.layout.dialog_picture_selector);
      sKeys.put("layout/dialog_rename_0", com.fenvovo.base.R.layout.dialog_rename);
      sKeys.put("layout/fra_main_my_0", com.fenvovo.base.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.fenvovo.base.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.fenvovo.base.R.layout.fra_main_two);
      sKeys.put("layout/include_titlebar_0", com.fenvovo.base.R.layout.include_titlebar);
      sKeys.put("layout/include_titlebar_filename_0", com.fenvovo.base.R.layout.include_titlebar_filename);
      sKeys.put("layout/item_click_add_0", com.fenvovo.base.R.layout.item_click_add);
      sKeys.put("layout/item_file_0", com.fenvovo.base.R.layout.item_file);
      sKeys.put("layout/item_file_simple_0", com.fenvovo.base.R.layout.item_file_simple);
      sKeys.put("layout/item_pdf2merge_img_0", com.fenvovo.base.R.layout.item_pdf2merge_img);
      sKeys.put("layout/item_pdf2merge_pdf_0", com.fenvovo.base.R.layout.item_pdf2merge_pdf);
      sKeys.put("layout/item_pdf_page_0", com.fenvovo.base.R.layout.item_pdf_page);
      sKeys.put("layout/popupwindow_filter_0", com.fenvovo.base.R.layout.popupwindow_filter);
      // Last entry. As in INTERNAL_LAYOUT_ID_LOOKUP, a duplicate key here would silently replace
      // the earlier value, so each tag string must appear once.
      sKeys.put("layout/popupwindow_sort_0", com.fenvovo.base.R.layout.popupwindow_sort);
    }
  }
}
