/*
 * Declares the app's HTTP calls to its backend as a Retrofit interface, so each suspend method
 * becomes one request to a path under api/ resolved against the base URL the Retrofit builder was
 * given. Each call uses one of four encodings: query strings for reads, form fields for simple
 * writes, object bodies serialized by the configured converter, and multipart for calls that carry
 * files. Retrofit leaves out null query, field and part values, so nullable parameters that
 * default to null are simply absent from the request. Each method returns the parsed body type
 * directly, so a non-2xx reply is thrown as an HttpException from the suspended call, and every
 * method must be called from a coroutine.
 */
package com.example.vapestore.network

import com.example.vapestore.data.CartGetResponse
import com.example.vapestore.data.CategoryResponse
import com.example.vapestore.data.ChangePasswordResponse
import com.example.vapestore.data.ChatResponse
import com.example.vapestore.data.CheckStockResponse
import com.example.vapestore.data.CommentListResponse
import com.example.vapestore.data.CommunityPostResponse
import com.example.vapestore.data.CreatePostResponse
import com.example.vapestore.data.LikePostResponse
import com.example.vapestore.data.LoginResponse
import com.example.vapestore.data.MidtransTokenResponse
import com.example.vapestore.data.NotificationResponse
import com.example.vapestore.data.OrderHistoryResponse
import com.example.vapestore.data.ProductDetailResponse
import com.example.vapestore.data.PromoResponse
import com.example.vapestore.data.ReviewListResponse
import com.example.vapestore.data.SendNotificationResponse
import com.example.vapestore.data.SimpleResponse
import com.example.vapestore.data.UpdateProfileResponse
import com.example.vapestore.data.UserAddressResponse
import com.example.vapestore.data.UserListResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and the interface holds no state of
 * its own. Kotlin callers get the default argument values filled in before the request is built.
 */
interface ApiService {

    /**
     * With the defaults, a call asks for page 1 with limit 20. Each of the five filters is added
     * only when non-null, so getProducts(category = "x") requests page=1&limit=20&category=x.
     * recommended is an Int?, so it goes out as a number rather than a boolean.
     */
    @GET("api/products.php")
    suspend fun getProducts(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("category") category: String? = null,
        @Query("type") type: String? = null,
        @Query("sub_type") subType: String? = null,
        @Query("liquid_type") liquidType: String? = null,
        @Query("recommended") recommended: Int? = null
    ): ProductListResponse

    /**
     * Takes no parameters, so the reply carries whatever category list the server returns for
     * every caller.
     */
    @GET("api/categories.php")
    suspend fun getCategories(): CategoryResponse

    // Media: kirim gambar + pesan via multipart
    @Multipart
    @POST("api/send_message_media.php")
    suspend fun sendMessageMedia(
        @Part("sender_id") senderId: RequestBody,
        @Part("receiver_id") receiverId: RequestBody,
        @Part("message") message: RequestBody,
        @Part image: MultipartBody.Part?
    ): SimpleResponse

    /**
     * Fetches a single product by its numeric id, which is sent as the id query parameter.
     */
    @GET("api/product_detail.php")
    suspend fun getProductDetail(@Query("id") id: Int): ProductDetailResponse

    /**
     * All three values are required form fields. The password is URL-encoded as an ordinary field
     * and is not otherwise transformed by this interface.
     */
    @FormUrlEncoded
    @POST("api/register.php")
    suspend fun register(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): RegisterResponse

    /**
     * Email and password are always sent. otp, package_name and cert_sha256 are added only when
     * the caller passes them, so one method serves requests both with and without those fields.
     */
    @FormUrlEncoded
    @POST("api/login.php")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("otp") otp: String? = null,
        @Field("package_name") packageName: String? = null,
        @Field("cert_sha256") certSha256: String? = null
    ): LoginResponse

    /**
     * Carries the same optional trio as login but sends an id_token string instead of credentials.
     * It returns the same LoginResponse type, so callers can handle both sign-in paths alike.
     */
    @FormUrlEncoded
    @POST("api/auth_google.php")
    suspend fun loginGoogle(
        @Field("id_token") idToken: String,
        @Field("otp") otp: String? = null,
        @Field("package_name") packageName: String? = null,
        @Field("cert_sha256") certSha256: String? = null
    ): LoginResponse

    /**
     * Sends only the email address. The result is the generic SimpleResponse, so success has to be
     * read from its fields.
     */
    @FormUrlEncoded
    @POST("api/send_email_verification.php")
    suspend fun sendEmailVerification(@Field("email") email: String): SimpleResponse
    
    /**
     * Sends the email and the code together in one form body, so the server receives both in the
     * same request.
     */
    @FormUrlEncoded
    @POST("api/verify_email_code.php")
    suspend fun verifyEmailCode(
        @Field("email") email: String,
        @Field("code") code: String
    ): SimpleResponse

    /**
     * Same shape as sendEmailVerification but posts to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("api/admin_send_otp.php")
    suspend fun sendAdminOtp(@Field("email") email: String): SimpleResponse

    /**
     * Returns its own response type rather than SimpleResponse, even though it sends only an
     * email.
     */
    @FormUrlEncoded
    @POST("api/forgot_password.php")
    suspend fun forgotPassword(@Field("email") email: String): ForgotPasswordResponse

    /**
     * Reads the cart for one user, passed as the user_id query parameter.
     */
    @GET("api/get_cart.php")
    suspend fun getCart(@Query("user_id") userId: Int): CartGetResponse
    
    /**
     * items is a JSON text that the caller must serialize beforehand; the form encoder then
     * URL-escapes it as a single field value.
     */
    @FormUrlEncoded
    @POST("api/check_stock.php")
    suspend fun checkStock(
        @Field("items") itemsJson: String
    ): CheckStockResponse
    
    /**
     * Sends the whole cart as one JSON text in the items field, unlike updateCart and
     * removeCartItem, which touch one product at a time.
     */
    @FormUrlEncoded
    @POST("api/sync_cart.php")
    suspend fun syncCart(
        @Field("user_id") userId: Int,
        @Field("items") itemsJson: String
    ): SimpleResponse

    /**
     * variant_selection is omitted when null. Two calls for the same product, one with a variant
     * string and one without, therefore produce different requests.
     */
    @FormUrlEncoded
    @POST("api/update_cart.php")
    suspend fun updateCart(
        @Field("user_id") userId: Int,
        @Field("product_id") productId: Int,
        @Field("quantity") quantity: Int,
        @Field("variant_selection") variantSelection: String? = null
    ): SimpleResponse

    /**
     * Identifies the entry by user, product and optional variant_selection, the same fields
     * updateCart sends.
     */
    @FormUrlEncoded
    @POST("api/remove_cart.php")
    suspend fun removeCartItem(
        @Field("user_id") userId: Int,
        @Field("product_id") productId: Int,
        @Field("variant_selection") variantSelection: String? = null
    ): SimpleResponse

    /**
     * All three fields are required. The comment text goes out as a URL-encoded form value.
     */
    @FormUrlEncoded
    @POST("api/add_comment.php")
    suspend fun addComment(
        @Field("post_id") postId: Int,
        @Field("user_id") userId: Int,
        @Field("comment") comment: String
    ): SimpleResponse
    
    /**
     * Both filters are optional. With neither given, the request has no query string at all.
     */
    @GET("api/get_reviews.php")
    suspend fun getReviews(
        @Query("product_id") productId: Int? = null,
        @Query("user_id") userId: Int? = null
    ): ReviewListResponse

    /**
     * Reviews a product with a rating and a required comment.
     */
    @FormUrlEncoded
    @POST("api/add_review.php")
    suspend fun addReview(
        @Field("product_id") productId: Int,
        @Field("user_id") userId: Int,
        @Field("rating") rating: Int,
        @Field("comment") comment: String
    ): SimpleResponse

    /**
     * Ties the rating to an order_id instead of a product. The review text is dropped from the
     * form when null.
     */
    @FormUrlEncoded
    @POST("api/submit_review.php")
    suspend fun submitOrderReview(
        @Field("user_id") userId: Int,
        @Field("order_id") orderId: Int,
        @Field("rating") rating: Int,
        @Field("review") review: String? = null
    ): SimpleResponse

    // Wishlist
    @GET("api/wishlist.php")
    suspend fun getWishlist(@Query("user_id") userId: Int): WishlistListResponse

    /**
     * Shares api/wishlist.php with removeFromWishlist; the two differ only in the action field,
     * which defaults to "add". Because action is the first parameter, callers should pass userId
     * and productId by name, or a positional call will fill action.
     */
    @FormUrlEncoded
    @POST("api/wishlist.php")
    suspend fun addToWishlist(
        @Field("action") action: String = "add",
        @Field("user_id") userId: Int,
        @Field("product_id") productId: Int
    ): SimpleResponse

    /**
     * Identical to addToWishlist except that action defaults to "remove", with the same need for
     * named arguments.
     */
    @FormUrlEncoded
    @POST("api/wishlist.php")
    suspend fun removeFromWishlist(
        @Field("action") action: String = "remove",
        @Field("user_id") userId: Int,
        @Field("product_id") productId: Int
    ): SimpleResponse
    
    // Order Management
    @POST("api/create_order.php")
    suspend fun createOrder(@Body request: CreateOrderRequest): CreateOrderResponse
    
    /**
     * Posts an object body to the same update_order.php that updateOrderForm reaches with form
     * fields.
     */
    @POST("api/update_order.php")
    suspend fun updateOrder(@Body request: UpdateOrderRequest): UpdateOrderResponse

    /**
     * Only non-null fields are sent. Passing just orderId = 7 and status = "x" sends exactly
     * order_id=7&status=x, leaving every other column out of the request.
     */
    @FormUrlEncoded
    @POST("api/update_order.php")
    suspend fun updateOrderForm(
        @Field("order_id") orderId: Int,
        @Field("payment_method") paymentMethod: String? = null,
        @Field("delivery_status") deliveryStatus: String? = null,
        @Field("tracking_number") trackingNumber: String? = null,
        @Field("courier") courier: String? = null,
        @Field("resi") resi: String? = null,
        @Field("status") status: String? = null,
        @Field("payment_status") paymentStatus: String? = null
    ): SimpleResponse
    
    /**
     * Returns the same OrderHistoryResponse type as getOrdersAdmin but filters by user.
     */
    @GET("api/get_orders.php")
    suspend fun getOrders(@Query("user_id") userId: Int): OrderHistoryResponse

    /**
     * Defaults to limit 100 and offset 0. status and ts are sent only when given, so a
     * caller-supplied ts makes each request URL distinct.
     */
    @GET("api/get_orders_admin.php")
    suspend fun getOrdersAdmin(
        @Query("status") status: String? = null,
        @Query("limit") limit: Int = 100,
        @Query("offset") offset: Int = 0,
        @Query("ts") ts: Long? = null
    ): OrderHistoryResponse
    
    /**
     * grossAmount is form-encoded through its toString, so 150000.0 goes out as "150000.0". Items
     * and customer details must already be JSON texts.
     */
    @POST("api/midtrans_token.php")
    @FormUrlEncoded
    suspend fun getMidtransToken(
        @Field("user_id") userId: Int,
        @Field("gross_amount") grossAmount: Double,
        @Field("items") itemsJson: String, // Kirim JSON sebagai String
        @Field("customer_details") customerDetailsJson: String
    ): MidtransTokenResponse

    /**
     * mode defaults to "all", so a call with no arguments sends mode=all.
     */
    @GET("api/promos.php")
    suspend fun getPromos(@Query("mode") mode: String = "all"): PromoResponse

    /**
     * Sends a CancelOrderRequest object as the body instead of form fields.
     */
    @POST("api/cancel_order.php")
    suspend fun cancelOrder(@Body request: CancelOrderRequest): SimpleResponse

    /**
     * user_id and name are required parts, while password and avatar are left out when null. A
     * name-only update therefore sends just two parts.
     */
    @Multipart
    @POST("api/update_profile.php")
    suspend fun updateProfile(
        @Part("user_id") userId: RequestBody,
        @Part("name") name: RequestBody,
        @Part("password") password: RequestBody? = null,
        @Part avatar: MultipartBody.Part? = null
    ): UpdateProfileResponse

    /**
     * Reuses LoginResponse as its return type, so user data arrives in the same shape as after
     * login.
     */
    @GET("api/get_user.php")
    suspend fun getUser(@Query("user_id") userId: Int): LoginResponse

    /**
     * Lists addresses for one user via the user_id query parameter.
     */
    @GET("api/get_addresses.php")
    suspend fun getUserAddresses(@Query("user_id") userId: Int): UserAddressResponse

    /**
     * label and postal_code are omitted when null. city_id and province_id are always sent and
     * become 0 when the caller leaves them out.
     */
    @FormUrlEncoded
    @POST("api/add_address.php")
    suspend fun addAddress(
        @Field("user_id") userId: Int,
        @Field("label") label: String? = null,
        @Field("recipient_name") recipientName: String,
        @Field("phone") phone: String,
        @Field("address_line") addressLine: String,
        @Field("city") city: String,
        @Field("province") province: String,
        @Field("postal_code") postalCode: String? = null,
        @Field("city_id") cityId: Int = 0,
        @Field("province_id") provinceId: Int = 0
    ): SimpleResponse

    /**
     * Sends the same fields as addAddress plus address_id, with the same null and zero defaults.
     */
    @FormUrlEncoded
    @POST("api/update_address.php")
    suspend fun updateAddress(
        @Field("address_id") addressId: Int,
        @Field("user_id") userId: Int,
        @Field("label") label: String? = null,
        @Field("recipient_name") recipientName: String,
        @Field("phone") phone: String,
        @Field("address_line") addressLine: String,
        @Field("city") city: String,
        @Field("province") province: String,
        @Field("postal_code") postalCode: String? = null,
        @Field("city_id") cityId: Int = 0,
        @Field("province_id") provinceId: Int = 0
    ): SimpleResponse

    /**
     * Both ids are required, so the server receives the owner together with the address.
     */
    @FormUrlEncoded
    @POST("api/set_default_address.php")
    suspend fun setDefaultAddress(
        @Field("user_id") userId: Int,
        @Field("address_id") addressId: Int
    ): SimpleResponse

    /**
     * The Kotlin parameter id is sent under the field name address_id.
     */
    @FormUrlEncoded
    @POST("api/delete_address.php")
    suspend fun deleteAddress(
        @Field("address_id") id: Int,
        @Field("user_id") userId: Int
    ): SimpleResponse

    /**
     * Sends the old and new passwords together in a single form body.
     */
    @FormUrlEncoded
    @POST("api/change_password.php")
    suspend fun changePassword(
        @Field("user_id") userId: Int,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): ChangePasswordResponse

    /**
     * This is one of three calls to request_refund.php. This form version omits user_id and reason
     * when null.
     */
    @POST("api/request_refund.php")
    @FormUrlEncoded
    suspend fun requestRefund(
        @Field("order_id") orderId: Int,
        @Field("user_id") userId: Int? = null,
        @Field("reason") reason: String? = null
    ): SimpleResponse

    /**
     * Multipart version with reason_key, an optional reason part and a list of attachment parts.
     * An empty list adds no file parts.
     */
    @Multipart
    @POST("api/request_refund.php")
    suspend fun requestRefundMultipart(
        @Part("order_id") orderId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("reason_key") reasonKey: RequestBody,
        @Part("reason") reasonText: RequestBody? = null,
        @Part attachments: List<MultipartBody.Part>
    ): SimpleResponse

    /**
     * Multipart version where reason is required and the files travel as the evidence list.
     */
    @Multipart
    @POST("api/request_refund.php")
    suspend fun requestRefundEvidence(
        @Part("user_id") userId: RequestBody,
        @Part("order_id") orderId: RequestBody,
        @Part("reason") reason: RequestBody,
        @Part evidence: List<MultipartBody.Part>
    ): SimpleResponse

    /**
     * Requires both order_id and user_id as form fields.
     */
    @FormUrlEncoded
    @POST("api/cancel_refund.php")
    suspend fun cancelRefund(
        @Field("order_id") orderId: Int,
        @Field("user_id") userId: Int
    ): SimpleResponse

    /**
     * GET on refund_order.php reads details, while refundOrder POSTs a body to the same path.
     */
    @GET("api/refund_order.php")
    suspend fun getRefundDetail(
        @Query("order_id") orderId: Int
    ): RefundDetailResponse

    /**
     * Sends a RefundOrderRequest object as the body to the path getRefundDetail reads from.
     */
    @POST("api/refund_order.php")
    suspend fun refundOrder(@Body request: RefundOrderRequest): SimpleResponse

    /**
     * limit defaults to 50, and status is sent only when non-null.
     */
    @GET("api/get_refund_requests.php")
    suspend fun getRefundRequests(
        @Query("status") status: String? = null,
        @Query("limit") limit: Int = 50
    ): RefundRequestsResponse

    /**
     * Sends a HandleRefundRequest object as the body.
     */
    @POST("api/handle_refund_request.php")
    suspend fun handleRefundRequest(@Body request: HandleRefundRequest): SimpleResponse

    /**
     * Takes no parameters, so no user id is included in the query.
     */
    @GET("api/get_notifications.php")
    suspend fun getNotifications(): NotificationResponse
    
    /**
     * Every value is a RequestBody, so numbers must be wrapped by the caller. product_id is
     * omitted when null.
     */
    @Multipart
    @POST("api/send_broadcast.php")
    suspend fun sendBroadcast(
        @Part("user_id") userId: RequestBody,
        @Part("title") title: RequestBody,
        @Part("message") message: RequestBody,
        @Part("type") type: RequestBody,
        @Part("product_id") productId: RequestBody? = null
    ): SendNotificationResponse
    
    /**
     * Takes no parameters and returns a user list.
     */
    @GET("api/get_chat_users.php")
    suspend fun getChatUsers(): UserListResponse
    
    /**
     * Loads messages for the user given as user_id.
     */
    @GET("api/get_messages.php")
    suspend fun getMessages(@Query("user_id") userId: Int): ChatResponse
    
    /**
     * Text-only counterpart of sendMessageMedia, sending form fields with integer ids. The media
     * version sends RequestBody parts and drops its image part when it is null.
     */
    @FormUrlEncoded
    @POST("api/send_message.php")
    suspend fun sendMessage(
        @Field("sender_id") senderId: Int,
        @Field("receiver_id") receiverId: Int,
        @Field("message") message: String
    ): SimpleResponse
    
    /**
     * Sends only user_id. Which messages are affected is decided by the server from that id.
     */
    @FormUrlEncoded
    @POST("api/mark_messages_read.php")
    suspend fun markMessagesRead(@Field("user_id") userId: Int): SimpleResponse

    /**
     * Multipart with two text parts, so the caller wraps both the id and the token in RequestBody
     * objects.
     */
    @Multipart
    @POST("api/update_fcm_token.php")
    suspend fun updateFcmToken(
        @Part("user_id") userId: RequestBody,
        @Part("fcm_token") token: RequestBody
    ): SimpleResponse
    
    /**
     * Parses the reply straight into AppVersionInfo.
     */
    @GET("api/app_version.php")
    suspend fun getAppVersion(): AppVersionInfo

    /**
     * The main image part is non-null here, unlike in updateProduct, so a product cannot be added
     * without it. liquid_type, variants and additionalImages are optional.
     */
    @Multipart
    @POST("api/add_product.php")
    suspend fun addProduct(
        @Part("user_id") userId: RequestBody,
        @Part("name") name: RequestBody,
        @Part("price") price: RequestBody,
        @Part("stock") stock: RequestBody,
        @Part("category_id") categoryId: RequestBody, 
        @Part("description") description: RequestBody,
        @Part("liquid_type") liquidType: RequestBody? = null,
        @Part("variants") variants: RequestBody? = null,
        @Part image: MultipartBody.Part,
        @Part additionalImages: List<MultipartBody.Part>? = null
    ): SimpleResponse

    /**
     * Identifies the image by its URL string together with the product id.
     */
    @FormUrlEncoded
    @POST("api/delete_product_image.php")
    suspend fun deleteProductImage(
        @Field("product_id") productId: Int,
        @Field("image_url") imageUrl: String,
        @Field("user_id") userId: Int
    ): SimpleResponse
    
    // Update Product (Edit)
    @Multipart
    @POST("api/update_product.php")
    suspend fun updateProduct(
        @Part("id") productId: RequestBody,
        @Part("user_id") userId: RequestBody, 
        @Part("name") name: RequestBody,
        @Part("price") price: RequestBody,
        @Part("stock") stock: RequestBody, 
        @Part("category") category: RequestBody,
        @Part("description") description: RequestBody,
        @Part("liquid_type") liquidType: RequestBody? = null,
        @Part("variants") variants: RequestBody? = null,
        @Part image: MultipartBody.Part? = null,
        @Part additionalImages: List<MultipartBody.Part>? = null
    ): SimpleResponse

    /**
     * Carries two pairs of fields, id with product_id and user_id with userId. Each is sent only
     * if non-null, so a caller can fill either or both names of a pair.
     */
    @FormUrlEncoded
    @POST("api/delete_product.php")
    suspend fun deleteProduct(
        @Field("id") id: Int? = null,
        @Field("product_id") productId: Int? = null,
        @Field("user_id") userId: Int? = null,
        @Field("userId") userIdCamel: Int? = null
    ): SimpleResponse

    /**
     * name is omitted when null, while email and password are always sent.
     */
    @FormUrlEncoded
    @POST("api/send_generated_password.php")
    suspend fun sendGeneratedPassword(
        @Field("email") email: String,
        @Field("name") name: String? = null,
        @Field("password") password: String
    ): SendGeneratedPasswordResponse

    // Apply voucher
    @POST("api/apply_voucher.php")
    suspend fun applyVoucher(@Body request: ApplyVoucherRequest): ApplyVoucherResponse

    // Get user vouchers
    @GET("api/get_vouchers.php")
    suspend fun getVouchers(@Query("user_id") userId: Int): VoucherListResponse

    // Get stamps info
    @GET("api/get_stamps.php")
    suspend fun getStampsNew(
        @Query("user_id") userId: Int? = null,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): GetStampsResponse

    // Purchase stamps
    @POST("api/purchase_stamps.php")
    suspend fun purchaseStamps(@Body request: PurchaseStampRequest): PurchaseStampResponse

    // Redeem stamps
    @POST("api/redeem_stamps.php")
    suspend fun redeemStamps(@Body request: RedeemStampRequest): PurchaseStampResponse

    // Community
    @GET("api/get_community_posts.php")
    suspend fun getPosts(
        @Query("user_id") userId: Int? = null
    ): CommunityPostResponse

    /**
     * The fully qualified okhttp3 types are the same RequestBody and MultipartBody.Part imported
     * above. The image part is left out when null.
     */
    @Multipart
    @POST("api/create_post.php")
    suspend fun createPost(
        @Part("user_id") userId: okhttp3.RequestBody,
        @Part("content") content: okhttp3.RequestBody,
        @Part image: okhttp3.MultipartBody.Part? = null
    ): CreatePostResponse

    /**
     * Sends both post_id and user_id as form fields.
     */
    @FormUrlEncoded
    @POST("api/delete_post.php")
    suspend fun deletePost(
        @Field("post_id") postId: Int,
        @Field("user_id") userId: Int
    ): SimpleResponse

    /**
     * Defaults to limit 20 and offset 0 for the given post.
     */
    @GET("api/get_post_comments.php")
    suspend fun getPostComments(
        @Query("post_id") postId: Int,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): CommentListResponse

    /**
     * Form version of the call to cancel_refund_request.php.
     */
    @FormUrlEncoded
    @POST("api/cancel_refund_request.php")
    suspend fun cancelRefundRequestForm(
        @Field("user_id") userId: Int,
        @Field("order_id") orderId: Int
    ): SimpleResponse
    
    /**
     * Body version of the same endpoint, sending a CancelRefundRequestBody object.
     */
    @POST("api/cancel_refund_request.php")
    suspend fun cancelRefundRequest(@Body request: CancelRefundRequestBody): SimpleResponse
    
    /**
     * Both user_id and order_id are required query parameters.
     */
    @GET("api/get_refund_status.php")
    suspend fun getRefundStatus(
        @Query("user_id") userId: Int,
        @Query("order_id") orderId: Int
    ): RefundStatusResponse

    /**
     * Sends a LikePostRequest object as the body.
     */
    @POST("api/like_post.php")
    suspend fun likePost(@Body request: LikePostRequest): LikePostResponse
}
