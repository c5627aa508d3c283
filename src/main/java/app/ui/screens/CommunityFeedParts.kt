package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.components.VapeStoreTopBar
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.data.PostComment
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces CommunityScreen.kt calls that stood nowhere in the tree, written from their calls
// there and from the lambdas of CommunityLambdas.java they show.

/** A lambda of CommunityLambdas as a slot's content. */
internal fun slot(lambda: ComposableLambda): @Composable () -> Unit = { lambda.invoke(currentComposer, 0) }

/** A lambda of CommunityLambdas (a label without scope) as a button's content. */
internal fun rowSlot(lambda: ComposableLambda): @Composable RowScope.() -> Unit = { lambda.invoke(currentComposer, 0) }

@Composable
fun CommunityTopBar(navController: NavController) {
    VapeStoreTopBar(navController, false, "Komunitas Vape")
}

@Composable
fun CreatePostDialogTitle() {
    // slot builds the wrapper, and the trailing () draws it at once in this composition.
    slot(CommunityLambdas.communityPostLambda)()
}

/** The post text, the picked image with its remove button, and the button that picks one. */
@Composable
fun CreatePostDialogContent(
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    text: MutableState<String>,
    selectedUri: MutableState<Uri?>
) {
    // Puts 8 dp gaps between the text field, the picked image and the picker button.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The field grows up to five lines and then scrolls.
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = slot(CommunityLambdas.communityEmptyLambda),
            maxLines = 5
        )
        // The value is read into a local so the null check smart-casts; a state's value property
        // cannot be smart-cast directly.
        val uri = selectedUri.value
        if (uri != null) {
            Box {
                coil.compose.AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(160.dp),
                    contentScale = ContentScale.Crop
                )
                // Kind 0 sets selectedUri to null, which removes this Box on the next
                // recomposition.
                IconButton(onClick = ClearImageCallback(0, selectedUri), modifier = Modifier.align(Alignment.TopEnd)) {
                    slot(CommunityLambdas.communityMenuLambda)()
                }
            }
        }
        TextButton(onClick = { launcher.launch("image/*") }) { AddPhotoButtonContent.invoke(this) }
    }
}

/** Posting needs some text or an image. */
@Composable
fun PostConfirmButton(selectedUri: MutableState<Uri?>, text: MutableState<String>, onSubmit: (String, Uri?) -> Unit) {
    // Blank means empty or whitespace only, so a post of spaces with no image stays disabled.
    Button(
        onClick = { onSubmit(text.value, selectedUri.value) },
        enabled = text.value.isNotBlank() || selectedUri.value != null,
        content = rowSlot(CommunityLambdas.communityLikeLambda)
    )
}

@Composable
fun DismissTextButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss, content = rowSlot(CommunityLambdas.communityTabLambda))
}

@Composable
fun CommentDialogTitle() {
    slot(CommunityLambdas.communityCommentLambda)()
}

/** Sends a comment that is not blank and closes the dialog. */
@Composable
fun CommentConfirmButton(text: MutableState<String>, onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
    // The dialog closes as soon as onSubmit returns, without waiting for the comment to be stored.
    Button(
        onClick = { onSubmit(text.value); onDismiss() },
        enabled = text.value.isNotBlank(),
        content = rowSlot(CommunityLambdas.communityListLambda)
    )
}

/** A new post goes up through PostCreator; the create dialog closes once it is posted. */
fun submitPost(
    context: Context,
    loading: MutableState<Boolean>,
    feed: MutableState<List<CommunityPost>>,
    showCreateDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    content: String,
    uri: Uri?
) {
    // The cast only changes the static type. The same state object is passed on, so PostCreator's
    // writes reach this feed.
    @Suppress("UNCHECKED_CAST")
    val posts = feed as MutableState<Any?>
    // PostCreator also gets scope, so it can start further work in it.
    scope.launch { PostCreator(context, content, uri, scope, posts, loading, showCreateDialog).post() }
}

/** Adds a comment to the selected post through AddCommentLambda. */
@Suppress("UNCHECKED_CAST")
fun submitComment(
    text: String,
    selectedPostId: MutableState<Int>,
    scope: CoroutineScope,
    context: Context,
    feed: MutableState<List<CommunityPost>>,
    loading: MutableState<Boolean>,
    showCommentsSheet: MutableState<Boolean>,
    commentsLoading: MutableState<Boolean>,
    comments: MutableState<List<PostComment>>
) {
    // The post id is read now; a later change of selectedPostId does not retarget this comment.
    scope.launch(
        block = AddCommentLambda(
            selectedPostId.value, text, context, feed as MutableState<Any?>, scope,
            loading as MutableState<Any?>, showCommentsSheet as MutableState<Any?>,
            selectedPostId as MutableState<Any?>, commentsLoading as MutableState<Any?>,
            comments as MutableState<Any?>
        )
    )
}

/** Loads the comments of one post; a failed load keeps the list shown before. */
suspend fun refreshComments(postId: Int, loading: MutableState<Boolean>, comments: MutableState<List<PostComment>>) {
    // Set before the request and cleared in finally, so the spinner stops on success, a
    // non-success status and an exception alike.
    loading.value = true
    try {
        val resp = RetrofitClient.instance.getPostComments(postId)
        // The status is compared case-insensitively; any other status leaves comments as they
        // were.
        if (resp.status.equals("success", ignoreCase = true)) comments.value = resp.data
    } catch (e: Exception) {
        android.util.Log.e("Community", "getComments:error ${e.message}")
    } finally {
        loading.value = false
    }
}

/** Reloads the feed: kind 0 is the only kind the callers use. */
class CommunityPostsRefresh(
    private val context: Context,
    private val loading: MutableState<*>,
    private val posts: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke does not branch on kind, so every kind reloads the feed the same way.
        fetchCommunityPosts(context, loading as MutableState<Boolean>, posts as MutableState<List<CommunityPost>>)
    }
}

/**
 * kind 29 opens the create-post dialog; kind 0 clears the picked image; kinds 7, 11, 12, 14 and 16
 * (ScreenContentLambda3's dismiss buttons of the admin order card and product form) close their
 * dialog.
 */
class ClearImageCallback(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each branch casts without a check, so a kind must be paired with a state of the matching
        // type.
        when (kind) {
            29 -> (state as MutableState<Boolean>).value = true
            7, 11, 12, 14, 16 -> (state as MutableState<Boolean>).value = false
            else -> (state as MutableState<Uri?>).value = null
        }
    }
}

/** The comment field's label. */
object CommentFieldSingletons {
    val label: @Composable () -> Unit = { Text("Komentar") }
}

/** One comment: the first commit's comment row (ListItemContent3 kind 1, PostCommentRow). */
@Composable
fun CommentItem(comment: Any) {
    // Throws ClassCastException if the entry is not a PostComment.
    PostCommentRow(comment as PostComment)
}

/** The tips list: each article opens tips_detail. */
fun LazyListScope.tipItems(articles: List<*>, navController: NavController) {
    // Every entry must be a TipsArticle, or the cast below throws.
    items(articles) { entry ->
        val article = entry as TipsArticle
        // Kind 3 is the navigation to tips_detail for this article.
        ArticleItem(article, NavigationActionLambda(3, article, navController))
    }
}

/**
 * One feed post with its handlers: like and delete run PostActionCoroutine, the comment button and
 * a tap on the card open the comments of the post (CommentDialogHandler), share opens the chooser.
 */
@Composable
fun MessageListItem(
    entry: Any?,
    scope: CoroutineScope,
    context: Context,
    feed: MutableState<*>,
    selectedPostId: MutableState<*>,
    showCommentsSheet: MutableState<*>,
    commentsLoading: MutableState<*>,
    comments: MutableState<*>
) {
    // Throws ClassCastException if the entry is not a CommunityPost.
    val post = entry as CommunityPost
    // Like uses kind 0 and delete uses kind 1, both keyed by post id. A tap on the card passes
    // this row's post.id, the same id the comment button passes.
    PostItem(
        post = post,
        onLike = { IndexedLaunchHandler(scope, context, feed, 0).invoke(it.id) },
        onComment = { CommentDialogHandler(selectedPostId, showCommentsSheet, scope, commentsLoading, comments).invoke(it.id) },
        onShare = { PostActionHandler(context, 1)(it) },
        onDelete = { IndexedLaunchHandler(scope, context, feed, 1).invoke(it.id) },
        onClick = { CommentDialogHandler(selectedPostId, showCommentsSheet, scope, commentsLoading, comments).invoke(post.id) }
    )
}

/** A post: author and time with the owner's menu, the text, the image, then like, comment, share. */
@Composable
fun PostItemContent(
    compact: Boolean,
    post: CommunityPost,
    canDeletePost: Boolean,
    showMenu: MutableState<Boolean>,
    onDelete: (CommunityPost) -> Unit,
    isOwner: Boolean,
    onLike: (CommunityPost) -> Unit,
    onComment: (CommunityPost) -> Unit,
    onShare: (CommunityPost) -> Unit
) {
    // compact shrinks the padding from 16 to 12 dp and the avatar from 40 to 36 dp.
    Column(modifier = Modifier.padding(if (compact) 12.dp else 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            coil.compose.AsyncImage(
                model = post.fullAvatarUrl,
                contentDescription = null,
                modifier = Modifier.size(if (compact) 36.dp else 40.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the name column the width left over, which pushes the menu to the
            // row's end.
            Column(modifier = Modifier.weight(1f)) {
                // The owner sees their userName followed by " (Anda)".
                Text(post.userName + if (isOwner) " (Anda)" else "", fontWeight = FontWeight.Bold)
                Text(post.timeAgo, color = Color.Gray, fontSize = 11.sp)
            }
            // The menu appears only when canDeletePost is true; isOwner only changes the name
            // label.
            if (canDeletePost) {
                Box {
                    IconButton(onClick = { showMenu.value = true }) { slot(CommunityLambdas.communitySearchLambda)() }
                    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                        DropdownMenuItem(
                            text = slot(CommunityLambdas.communityAvatarLambda),
                            onClick = { showMenu.value = false; onDelete(post) },
                            leadingIcon = slot(CommunityLambdas.communityBadgeLambda)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Image-only posts skip the text line.
        if (post.content.isNotBlank()) Text(post.content)
        // imageUrl decides whether the image shows, but fullImageUrl is the address that is
        // loaded.
        if (post.imageUrl != null) {
            Spacer(modifier = Modifier.height(8.dp))
            coil.compose.AsyncImage(
                model = post.fullImageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentScale = ContentScale.Crop
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The like content is built here and drawn inside the TextButton's row scope through
            // with.
            val like = PostLikeButton(post, compact)
            TextButton(onClick = { onLike(post) }) { with(like) { invoke() } }
            TextButton(onClick = { onComment(post) }) { CommentCountButton(post, compact) }
            TextButton(onClick = { onShare(post) }) {
                ShareIconContent(compact)
                Spacer(modifier = Modifier.width(4.dp))
                slot(CommunityLambdas.communityFilterLambda)()
            }
        }
    }
}
