/*
 * Wraps one inflated activity_smart_book_detail layout and exposes 41 of its descendant views as
 * typed final fields, plus its RelativeLayout root. Callers get an instance in one of two ways:
 * through inflate, which inflates the layout and passes the new root to bind, or through bind
 * directly on a view tree they already hold. bind looks up each field's id in a fixed order. The
 * first id with no matching child stops the binding with a NullPointerException that names that
 * id, so a returned instance never holds a null field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivitySmartBookDetailBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, exposed only through getRoot. It is typed RelativeLayout
   * because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id in bind. Field names are the
   * ids in camel case: for example R.id.author_name becomes authorName, while R.id.backBtn keeps
   * its spelling.
   */
  @NonNull
  public final TextView authorName;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final RecyclerView bookBannerRecycler;

  @NonNull
  public final TextView bookCategory;

  @NonNull
  public final RecyclerView bookContentRecycler;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView bookDetailDesc;

  @NonNull
  public final RatingBar bookRatingBar;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookUnitSold;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final RecyclerView faqRecycler;

  /**
   * The five ProgressBar fields, fiveStarProgress down to oneStarProgress, are each looked up on
   * their own. This class only holds them and never sets a progress value.
   */
  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  @NonNull
  public final ImageView imgLrEdit;

  @NonNull
  public final ImageView imgRrEdit;

  /**
   * indicator and testimonialiIndicator are both CircleIndicator2 views from the relex
   * circleindicator library. The second is spelled exactly as its id R.id.testimonialiIndicator.
   */
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final RecyclerView similarPurchaseRecyclerView;

  @NonNull
  public final RecyclerView specialFeatureRecyclerView;

  /**
   * tagLatestReviews is a LinearLayout, and txtTagLatestReviews is a separate TextView with its
   * own id. The two are bound independently, and neither is found through the other.
   */
  @NonNull
  public final LinearLayout tagLatestReviews;

  @NonNull
  public final RecyclerView testimonialRecyclerView;

  @NonNull
  public final CircleIndicator2 testimonialiIndicator;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ProgressBar twoStarProgress;

  /**
   * The star-count TextViews, txtFiveStar to txtOneStar, are separate from the progress bars
   * above, and nothing in this class links a TextView to a bar.
   */
  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagRatingReviews;

  @NonNull
  public final TextView txtThreeStar;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUserRatedCount;

  @NonNull
  public final RecyclerView userReviewList;

  @NonNull
  public final TextView viewAllReview;

  /**
   * Private, so only bind can build an instance, and bind calls it only after every lookup has
   * returned a non-null view. The parameter order must match the argument list at the end of bind.
   * Many adjacent parameters share a type, such as the TextView ones, so a swap would still
   * compile but put views in the wrong fields.
   */
  private ActivitySmartBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorName, @NonNull AppCompatImageView backBtn,
      @NonNull TextView bookAuthor, @NonNull RecyclerView bookBannerRecycler,
      @NonNull TextView bookCategory, @NonNull RecyclerView bookContentRecycler,
      @NonNull TextView bookDesc, @NonNull TextView bookDetailDesc,
      @NonNull RatingBar bookRatingBar, @NonNull TextView bookTitle,
      @NonNull TextView bookUnitSold, @NonNull CoordinatorLayout bottomSheet,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull RecyclerView faqRecycler,
      @NonNull ProgressBar fiveStarProgress, @NonNull ProgressBar fourStarProgress,
      @NonNull ImageView imgAuthorLarge, @NonNull ImageView imgLrEdit, @NonNull ImageView imgRrEdit,
      @NonNull CircleIndicator2 indicator, @NonNull ProgressBar oneStarProgress,
      @NonNull RatingBar rbAvgRating, @NonNull RecyclerView similarPurchaseRecyclerView,
      @NonNull RecyclerView specialFeatureRecyclerView, @NonNull LinearLayout tagLatestReviews,
      @NonNull RecyclerView testimonialRecyclerView,
      @NonNull CircleIndicator2 testimonialiIndicator, @NonNull ProgressBar threeStarProgress,
      @NonNull LinearLayout topLayout, @NonNull ProgressBar twoStarProgress,
      @NonNull TextView txtFiveStar, @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRating, @NonNull TextView txtTwoStar,
      @NonNull TextView txtUserRatedCount, @NonNull RecyclerView userReviewList,
      @NonNull TextView viewAllReview) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.authorName = authorName;
    this.backBtn = backBtn;
    this.bookAuthor = bookAuthor;
    this.bookBannerRecycler = bookBannerRecycler;
    this.bookCategory = bookCategory;
    this.bookContentRecycler = bookContentRecycler;
    this.bookDesc = bookDesc;
    this.bookDetailDesc = bookDetailDesc;
    this.bookRatingBar = bookRatingBar;
    this.bookTitle = bookTitle;
    this.bookUnitSold = bookUnitSold;
    this.bottomSheet = bottomSheet;
    this.clAvgRatingContr = clAvgRatingContr;
    this.faqRecycler = faqRecycler;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgLrEdit = imgLrEdit;
    this.imgRrEdit = imgRrEdit;
    this.indicator = indicator;
    this.oneStarProgress = oneStarProgress;
    this.rbAvgRating = rbAvgRating;
    this.similarPurchaseRecyclerView = similarPurchaseRecyclerView;
    this.specialFeatureRecyclerView = specialFeatureRecyclerView;
    this.tagLatestReviews = tagLatestReviews;
    this.testimonialRecyclerView = testimonialRecyclerView;
    this.testimonialiIndicator = testimonialiIndicator;
    this.threeStarProgress = threeStarProgress;
    this.topLayout = topLayout;
    this.twoStarProgress = twoStarProgress;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtOneStar = txtOneStar;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.userReviewList = userReviewList;
    this.viewAllReview = viewAllReview;
  }

  /**
   * Returns the same root view that was passed to bind, as the ViewBinding interface requires, so
   * callers can hand it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's own layout_ attributes
   * have no container to build layout parameters from.
   */
  @NonNull
  public static ActivitySmartBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null;
   * otherwise parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivitySmartBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater would return parent instead
    // of the new root. Passing parent still lets the inflater build the root's layout parameters
    // from that container.
    View root = inflater.inflate(R.layout.activity_smart_book_detail, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps root pointing at the inflated
      // layout, so bind gets the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids below its root. Checks run in field order, so if
   * several ids are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivitySmartBookDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path below can still read which id was being
    // looked up when a break occurred.
    int id;
    // Labeled block used as one shared exit: every failed lookup breaks out to the error code
    // after it, and only the final return leaves the method normally.
    missingId: {
      id = R.id.author_name;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id. The result is assigned straight to the declared
      // type. A view of another class under this id therefore fails with a ClassCastException, not
      // a missing-view error.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookAuthor;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookBannerRecycler;
      RecyclerView bookBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookBannerRecycler == null) {
        break missingId;
      }

      id = R.id.bookCategory;
      TextView bookCategory = ViewBindings.findChildViewById(rootView, id);
      if (bookCategory == null) {
        break missingId;
      }

      id = R.id.bookContentRecycler;
      RecyclerView bookContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookContentRecycler == null) {
        break missingId;
      }

      id = R.id.bookDesc;
      TextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.bookDetailDesc;
      TextView bookDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailDesc == null) {
        break missingId;
      }

      id = R.id.bookRatingBar;
      RatingBar bookRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (bookRatingBar == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookUnitSold;
      TextView bookUnitSold = ViewBindings.findChildViewById(rootView, id);
      if (bookUnitSold == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Though a CoordinatorLayout, it is found the same way as every other view, since the search
      // goes through nested containers at any depth below rootView.
      CoordinatorLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = ViewBindings.findChildViewById(rootView, id);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      id = R.id.faqRecycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.five_star_progress;
      ProgressBar fiveStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.four_star_progress;
      ProgressBar fourStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.img_author_large;
      ImageView imgAuthorLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorLarge == null) {
        break missingId;
      }

      id = R.id.img_lr_edit;
      ImageView imgLrEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgLrEdit == null) {
        break missingId;
      }

      id = R.id.img_rr_edit;
      ImageView imgRrEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgRrEdit == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.similarPurchaseRecyclerView;
      RecyclerView similarPurchaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarPurchaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.specialFeatureRecyclerView;
      RecyclerView specialFeatureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialFeatureRecyclerView == null) {
        break missingId;
      }

      id = R.id.tag_latest_reviews;
      LinearLayout tagLatestReviews = ViewBindings.findChildViewById(rootView, id);
      if (tagLatestReviews == null) {
        break missingId;
      }

      id = R.id.testimonialRecyclerView;
      RecyclerView testimonialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testimonialRecyclerView == null) {
        break missingId;
      }

      id = R.id.testimonialiIndicator;
      // The lookup depends on the resource being named with this exact spelling,
      // testimonialiIndicator.
      CircleIndicator2 testimonialiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (testimonialiIndicator == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_five_star;
      TextView txtFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveStar == null) {
        break missingId;
      }

      id = R.id.txt_four_star;
      TextView txtFourStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFourStar == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = ViewBindings.findChildViewById(rootView, id);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_rating_reviews;
      TextView txtTagRatingReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagRatingReviews == null) {
        break missingId;
      }

      id = R.id.txt_three_star;
      TextView txtThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (txtThreeStar == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_two_star;
      TextView txtTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (txtTwoStar == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      id = R.id.user_review_list;
      RecyclerView userReviewList = ViewBindings.findChildViewById(rootView, id);
      if (userReviewList == null) {
        break missingId;
      }

      id = R.id.viewAllReview;
      TextView viewAllReview = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReview == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast throws a ClassCastException if the
      // root handed to bind is not a RelativeLayout.
      return new ActivitySmartBookDetailBinding((RelativeLayout) rootView, authorName, backBtn,
          bookAuthor, bookBannerRecycler, bookCategory, bookContentRecycler, bookDesc,
          bookDetailDesc, bookRatingBar, bookTitle, bookUnitSold, bottomSheet, clAvgRatingContr,
          faqRecycler, fiveStarProgress, fourStarProgress, imgAuthorLarge, imgLrEdit, imgRrEdit,
          indicator, oneStarProgress, rbAvgRating, similarPurchaseRecyclerView,
          specialFeatureRecyclerView, tagLatestReviews, testimonialRecyclerView,
          testimonialiIndicator, threeStarProgress, topLayout, twoStarProgress, txtFiveStar,
          txtFourStar, txtOneStar, txtTagLatestReviews, txtTagRatingReviews, txtThreeStar,
          txtTotalRating, txtTwoStar, txtUserRatedCount, userReviewList, viewAllReview);
    }
    // Reached only through a break, so id still holds the failing lookup's id. getResourceName
    // turns it into the full resource name: a missing R.id.bookTitle, for example, is reported
    // with a name ending in id/bookTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance with a null field is ever returned; the message carries the resource name so the
    // missing view can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
