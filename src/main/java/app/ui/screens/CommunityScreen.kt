/*
 * Builds the community screen, which has a discussion feed tab and a tips tab, plus the cards,
 * dialogs and comment sheet the feed uses. FeedSection keeps its state in remembered MutableState
 * holders: the post list, loading flags, the selected post id, dialog visibility and the loaded
 * comments. It passes those holders to helper functions such as fetchCommunityPosts, submitPost,
 * submitComment and loadComments, which write results back into them so that Compose recomposes.
 * Boolean flags decide which dialog or sheet is shown. Any screen narrower than 360dp switches the
 * cards to a compact layout with smaller padding and avatar sizes.
 */
package app.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.data.PostComment
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.invoice.style.AppPreferences

@Composable
@JvmName("articleItem")
fun ArticleItem(article: TipsArticle, onClick: () -> Unit) {
    // The width is read from LocalConfiguration, so a rotation or resize recomposes the card with
    // the new compact flag.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val isSmallScreen = screenWidthDp < 360

    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // ArticleCardContent returns content that takes the card's ColumnScope receiver, so the
        // card's own scope is passed in to lay the article out inside it.
        ArticleCardContent(article = article, compact = isSmallScreen).invoke(this)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    count: Int,
    comments: List<PostComment>,
    loading: Boolean,
    onRefresh: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Returning before any remember call means the sheet state and typed text leave the
    // composition while hidden, so each reopening starts with an empty input field.
    if (!show) return

    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val commentText = remember { mutableStateOf("") }

    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        CommentsSheetContent(
            loading = loading,
            comments = comments,
            inputState = commentText,
            onDismiss = onDismiss,
            onSend = onSubmit
        )
    }
}

@Composable
fun CreatePostCard(onClick: () -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val compact = screenWidth < 360

    Row(
        modifier = Modifier.fillMaxWidth().padding(if (compact) 12.dp else 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(if (compact) 40.dp else 48.dp)
                .clip(CircleShape)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center
        ) {
            // With no signed-in user or no avatar path, the placeholder person icon is shown
            // instead of a network image.
            val avatar = AppPreferences.currentUser?.avatar
            if (avatar != null) {
                coil.compose.AsyncImage(
                    // Strip the relative prefix before building the image URL
                    model = "https://shop.example/" + avatar.replace("../", ""),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )
            } else {
                Icon(Icons.Default.Person, contentDescription = null, tint = Color.White)
            }
        }
        Spacer(modifier = Modifier.width(if (compact) 8.dp else 12.dp))
        // The weight of 1f lets the prompt card fill all the row width left after the avatar and
        // spacer.
        Card(
            modifier = Modifier.weight(1f).clickable(onClick = onClick),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            CreatePostCardLambda(compact).invoke(this)
        }
    }
}

@Composable
fun CreatePostDialog(onDismiss: () -> Unit, onSubmit: (String, Uri?) -> Unit) {
    // The text and picked image live in the dialog, so closing and reopening it discards any
    // unsent draft.
    val text = remember { mutableStateOf("") }
    val selectedUri = remember { mutableStateOf<Uri?>(null) }
    // GetContent hands back null when the picker is cancelled, which clears a previously chosen
    // image rather than keeping it.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        selectedUri.value = uri
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { CreatePostDialogTitle() },
        text = {
            CreatePostDialogContent(
                launcher = launcher,
                text = text,
                selectedUri = selectedUri
            )
        },
        confirmButton = { PostConfirmButton(selectedUri, text, onSubmit) },
        dismissButton = { DismissTextButton(onDismiss) }
    )
}

@Composable
fun FeedSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val feed = remember { mutableStateOf<List<CommunityPost>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val showCreateDialog = remember { mutableStateOf(false) }
    val showCommentDialog = remember { mutableStateOf(false) }
    // A value of -1 marks that no post is selected yet; it is replaced when the user opens a
    // post's comments.
    val selectedPostId = remember { mutableStateOf(-1) }
    val showCommentsSheet = remember { mutableStateOf(false) }
    val commentsLoading = remember { mutableStateOf(false) }
    val comments = remember { mutableStateOf<List<PostComment>>(emptyList()) }
    // The lock flag is read from encrypted preferences only once, when first composed, and
    // defaults to false when the key is missing.
    val feedLocked = remember {
        mutableStateOf(AppPreferences.getEncryptedPrefs(context).getBoolean("feed_locked", false))
    }
    // Admin controls in the feed need a role of 2 or higher; a missing user counts as role 0.
    val isAdmin = (AppPreferences.currentUser?.role ?: 0) >= 2

    // The Unit key runs the initial fetch only once each time FeedSection enters the composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        fetchCommunityPosts(context, loading, feed)
    }

    if (showCreateDialog.value) {
        CreatePostDialog(
            onDismiss = { showCreateDialog.value = false },
            onSubmit = { content, uri ->
                submitPost(context, loading, feed, showCreateDialog, scope, content, uri)
            }
        )
    }

    // The comment dialog and the comments sheet both send text through submitComment with the same
    // state holders, so either path updates the feed and the comment list in the same way.
    if (showCommentDialog.value) {
        CommentDialog(
            onDismiss = { showCommentDialog.value = false },
            onSubmit = { text ->
                submitComment(
                    text, selectedPostId, scope, context, feed, loading,
                    showCommentsSheet, commentsLoading, comments
                )
            }
        )
    }

    CommentsSheet(
        show = showCommentsSheet.value,
        onDismiss = { showCommentsSheet.value = false },
        count = selectedPostId.value,
        comments = comments.value,
        loading = commentsLoading.value,
        onRefresh = { loadComments(scope, commentsLoading, comments, selectedPostId.value) },
        onSubmit = { text ->
            submitComment(
                text, selectedPostId, scope, context, feed, loading,
                showCommentsSheet, commentsLoading, comments
            )
        }
    )

    // The full-screen spinner shows only on a load with no cached posts; a reload over an existing
    // feed keeps the list visible.
    if (loading.value && feed.value.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        LazyColumn(
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // MessageListBuilder receives the LazyColumn's LazyListScope and emits the header and
            // post items into it, using the shared state holders for likes, deletes and comment
            // opening.
            MessageListBuilder(
                isAdmin, feedLocked, showCreateDialog, feed, scope, context,
                selectedPostId, showCommentsSheet, commentsLoading, comments
            ).invoke(this)
        }
    }
}

@JvmName("launchFeedLoad")
fun loadComments(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    comments: MutableState<List<PostComment>>,
    postId: Int
) {
    // The call returns at once; refreshComments runs in the composable's scope and is cancelled if
    // that scope leaves the composition.
    scope.launch {
        refreshComments(postId, loading, comments)
    }
}

@Composable
@JvmName("postItem")
fun PostItem(
    post: CommunityPost,
    onLike: (CommunityPost) -> Unit,
    onComment: (CommunityPost) -> Unit,
    onShare: (CommunityPost) -> Unit,
    onDelete: (CommunityPost) -> Unit,
    onClick: () -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val isSmallScreen = screenWidthDp < 360
    val currentUser = AppPreferences.currentUser
    val isOwner = currentUser != null && post.userId == currentUser.id
    // In this card a role of 1 or higher is enough to count as admin, so for example a role-1 user
    // may delete anyone's post.
    val isAdmin = (AppPreferences.currentUser?.role ?: 0) >= 1
    val canDelete = isOwner || isAdmin

    // Each post card keeps its own overflow menu flag, so opening one card's menu does not affect
    // the others.
    val showMenu = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        PostItemContent(
            compact = isSmallScreen,
            post = post,
            canDeletePost = canDelete,
            showMenu = showMenu,
            onDelete = onDelete,
            isOwner = isOwner,
            onLike = onLike,
            onComment = onComment,
            onShare = onShare
        )
    }
}

@Composable
fun TipsSection(navController: NavController) {
    // The articles come from the static TipsSource list, so this tab does no loading and has no
    // empty or error state.
    val articles = TipsSource.tips

    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        tipItems(articles = articles, navController = navController)
    }
}

@Composable
@JvmName("commentDialog")
fun CommentDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
    // The typed comment is local to the dialog and is dropped when the dialog closes.
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { CommentDialogTitle() },
        text = { CommentFieldContent(commentText = text) },
        confirmButton = { CommentConfirmButton(text, onDismiss, onSubmit) },
        dismissButton = { DismissTextButton(onDismiss) }
    )
}

@Composable
fun CommunityScreen(navController: NavController) {
    // The index picks an entry from tabs, so 0 opens the feed and 1 opens the tips.
    val selectedTab = remember { mutableStateOf(0) }
    val tabs = listOf("Feed & Diskusi", "Tips & Trik")

    Scaffold(
        topBar = { CommunityTopBar(navController) },
        content = { padding ->
            CommunityScreenContent(navController, selectedTab, tabs).invoke(padding, currentComposer, 0)
        }
    )
}
