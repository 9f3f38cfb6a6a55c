/*
 * Null-tolerant helpers over a user profile. They check for a chosen title and for title options,
 * build a picker list with a leading placeholder, convert between a nullable title and an
 * Optional, and read agreement and bonus-card state. addEmptyTitle and handleTitle work as a pair:
 * the placeholder has a null id, so handleTitle turns it back into an empty Optional.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class UserExt {

    private UserExt() {
    }

    public static boolean hasTitle(@Nullable User user) {
        // True only when the chain reaches a title name that Utils.isNotNullAndEmpty accepts.
        return Optional.ofNullable(user)
                .map(User::getTitle)
                .map(UserTitle::getName)
                .filter(Utils::isNotNullAndEmpty)
                .isPresent();
    }

    public static boolean hasTitleOptions(@Nullable User user) {
        return Optional.ofNullable(user)
                .map(User::getTitles)
                .filter(list -> !list.isEmpty())
                .isPresent();
    }

    public static Optional<List<UserTitle>> getTitles(@Nullable User user) {
        return Optional.ofNullable(user)
                .map(User::getTitles)
                .map(t -> addEmptyTitle(t));
    }

    private static List<UserTitle> addEmptyTitle(List<UserTitle> titles) {
        // Copies the titles into a new list so the user's own list is left unchanged, then inserts
        // a "-" placeholder with a null id at index 0. For example, [A, B] becomes ["-", A, B].
        List<UserTitle> array = new ArrayList<UserTitle>(titles);
        UserTitle emptyTitle = new UserTitle();
        emptyTitle.setId(null);
        emptyTitle.setName("-");
        array.add(0, emptyTitle);
        return array;
    }

    public static String getTitleName(Optional<UserTitle> titleOptional) {
        return titleOptional.map(UserTitle::getName).orElse("");
    }

    public static Optional<UserTitle> handleTitle(@Nullable UserTitle title) {
        // Titles with a null id, such as the "-" placeholder, become empty, so getTitle returns
        // null for them.
        return Optional.ofNullable(title)
                .filter(item -> item.getId() != null);
    }

    public static UserTitle getTitle(Optional<UserTitle> titleOptional) {
        return titleOptional.orElse(null);
    }

    public static boolean isAgreementRequired(User userData) {
        // userData must be non-null. The result is true if either the EULA or the privacy policy
        // has not been accepted.
        return !userData.isEulaAccepted() || !userData.isPrivacyPolicyAccepted();
    }

    public static Optional<BonusCard> getBonusCard(@NonNull User user) {
        // Only the first card is returned, and a null or empty card list gives an empty Optional.
        return Optional.of(user)
                .map(User::getCards)
                .filter(list -> !list.isEmpty())
                .map(list -> list.get(0));
    }

    public static boolean hasCards(@NonNull User user) {
        return getBonusCard(user).isPresent();
    }
}
