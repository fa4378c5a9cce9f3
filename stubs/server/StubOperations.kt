// Part of the stand-in for the card company's API server (see StubServer.kt): the operations that
// the app's API clients (app/api/*) call, each computed from the state of stub-data.json and each
// answering in the JSON shape of the app's response entity (mufg.nicos.multiplatform.api.response).
// Changes (revolving, split and loan changes, payment-service registration, gift exchange, card
// add/edit/delete, push token, logout, hidden suggestions) change that state, so later reads show them.
package stubserver

import app.crypto2.CryptoHelper
import auth.entity.CardBrand2
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID

class StubOperations(private val state: Obj, private val crypto: CryptoHelper) {
    private val sessions = mutableMapOf<String, StubSession>()
    private val pending = mutableMapOf<String, Obj>()
    private var counter = 0

    private fun next(prefix: String) = prefix + (++counter).toString().padStart(6, '0')
    private fun message(key: String) = state.obj("messages").str(key)
    private fun now() = LocalDateTime.now().withNano(0).toString()
    private fun yen(amount: Long) = String.format(Locale.JAPAN, "%,d", amount)

    /** The session whose access token the call carries as its bearer token; refused with 401 otherwise. */
    fun session(authorization: String?): StubSession =
        authorization?.let { sessions[it.substringAfter("Bearer ").trim()] } ?: throw StubError(401, message("unauthorized"))

    // --- members and login ---

    private val members get() = state.list("members")

    private fun authenticate(loginId: String, password: String, brand: String): Obj {
        val member = members.firstOrNull { it.str("loginId") == loginId && it.str("nicosBrand") == brand }
            ?: throw StubError(400, message("loginFailed"), state.obj("loginErrors").obj("notFound").strOrNull(brand))
        val plain = runCatching { crypto.decryptTarget(password, CardBrand2.valueOf(brand)).trimEnd('\u0000') }.getOrNull()
        if (plain != member.str("password")) {
            throw StubError(400, message("loginFailed"), state.obj("loginErrors").obj("mismatch").strOrNull(brand))
        }
        return member
    }

    private fun newSession(member: Obj): StubSession =
        StubSession(UUID.randomUUID().toString(), UUID.randomUUID().toString(), member).also { sessions[it.accessToken] = it }

    /**
     * A session never times out here despite expiresIn; only a refresh or a logout removes its
     * access token.
     */
    private fun tokens(session: StubSession) = mapOf(
        "tokenType" to "Bearer", "accessToken" to session.accessToken,
        "refreshToken" to session.refreshToken, "expiresIn" to 3600,
    )

    /**
     * While the state holds a maintenance (stub-data.json's `maintenance`, null when none), the API's
     * calls under /api/ answer 503 with its message and its `maintenanceLinks`; the gateway still
     * serves the notice.
     */
    fun maintenance(path: String) {
        val maintenance = state["maintenance"] as Map<*, *>? ?: return
        if (path.startsWith("/api/")) throw StubError(503, maintenance["errorMessage"] as String, maintenanceLinks = maintenance["maintenanceLinks"])
    }

    /** Set by a run: the server asks for the app's update first and refuses logins with 403. */
    var requireUpdate = false

    /** Login (renewal and sync forms): the tokens, the tutorial flag, the user id and the cards. */
    private fun login(call: StubCall): Obj {
        if (requireUpdate) throw StubError(403, message("requireUpdate"))
        val body = call.body ?: throw StubError(400, message("badRequest"))
        val member = authenticate(body.str("loginId"), body.str("password"), body.str("nicosBrand"))
        val session = newSession(member)
        body.objOrNull("deviceParameter")?.strOrNull("deviceToken")?.let { member["deviceToken"] = it }
        val needTutorial = member.bool("needTutorial")
        member["needTutorial"] = false
        return linkedMapOf(
            "tokens" to tokens(session), "needTutorial" to needTutorial,
            "userId" to member.str("userId"), "creditCardSummaries" to summaries(member),
        )
    }

    // --- cards ---

    private fun owner(authId: String) = members.firstOrNull { it.str("authId") == authId }

    /** The member's own cards and those of the logins added to it, each with its owner. */
    private fun cardsOf(member: Obj): List<Pair<Obj, Obj>> =
        (listOf(member.str("authId")) + member.strings("linkedAuthIds")).mapNotNull { owner(it) }
            .flatMap { owner -> owner.list("cards").map { owner to it } }

    private fun card(call: StubCall, id: String): Obj =
        cardsOf(call.member).firstOrNull { it.second.str("id") == id }?.second ?: throw StubError(404, message("cardNotFound"))

    private fun ownerOf(call: StubCall, card: Obj): Obj = cardsOf(call.member).first { it.second === card }.first

    private fun masked(card: Obj) = "**** **** **** " + card.str("number").takeLast(4)

    private fun summary(owner: Obj, card: Obj): Obj = linkedMapOf(
        "id" to card["id"], "authId" to owner["authId"], "nicosBrand" to owner["nicosBrand"], "name" to card["name"],
        "maskedNumber" to masked(card), "isVisible" to card["isVisible"], "isAvailable" to card["isAvailable"],
        "cardBrand" to card["cardBrand"], "updateAt" to now(),
    )

    private fun summaries(member: Obj): Obj = linkedMapOf("values" to cardsOf(member).map { summary(it.first, it.second) })

    private fun v3Card(owner: Obj, card: Obj): Obj {
        val statements = card.list("statements")
        return linkedMapOf(
            "id" to card["id"], "authId" to owner["authId"], "nicosBrand" to owner["nicosBrand"],
            "cardRank" to card["cardRank"], "name" to card["name"], "maskedNumber" to masked(card),
            "isVisible" to card["isVisible"], "isAvailable" to card["isAvailable"], "cardBrand" to card["cardBrand"],
            "service" to services(card), "iconMenu" to card["iconMenu"], "utility" to card["utility"],
            "maintenanceInfo" to card["maintenanceInfo"], "updateAt" to now(),
            "yearMonthInfo" to mapOf(
                "yearMonthList" to statements.map { it["yearMonth"] },
                "unConfirmedYearMonth" to (statements.lastOrNull { it["status"] == "UNCONFIRMED" }?.get("yearMonth") ?: ""),
                "confirmedYearMonth" to (statements.lastOrNull { it["status"] == "CONFIRMED" }?.get("yearMonth") ?: ""),
            ),
            "isVisibleInvoice" to statements.isNotEmpty(), "isVisiblePoint" to card.containsKey("points"),
        )
    }

    /**
     * The card's services; its DallaTec item follows the card's registration: a registered service
     * to its change of amount in the app, else to the service's site (a seamless login).
     */
    private fun services(card: Obj): Obj? {
        val service = card.objOrNull("service")?.let { LinkedHashMap(it) } ?: return null
        val item = service.objOrNull("dallaTec") ?: return service
        val registered = card.objOrNull("dallaTec")?.get("current") != null
        service["dallaTec"] = LinkedHashMap(item).apply {
            put("transitionInfo", if (registered) mapOf("transitionType" to "APP", "appDestination" to "RAKU_PAY_CHANGE_PAYMENT") else mapOf("transitionType" to "SEAMLESS_LOGIN"))
        }
        return service
    }

    private fun addCard(call: StubCall): Obj {
        val body = call.body ?: throw StubError(400, message("badRequest"))
        val other = authenticate(body.str("loginId"), body.str("password"), body.str("nicosBrand"))
        val linked = call.member.strings("linkedAuthIds")
        if (other === call.member || other.str("authId") in linked) throw StubError(400, message("alreadyRegistered"))
        linked += other.str("authId")
        return summaries(call.member)
    }

    private fun reAuthenticate(call: StubCall): Obj {
        val body = call.body ?: throw StubError(400, message("badRequest"))
        val other = authenticate(body.str("loginId"), body.str("password"), body.str("nicosBrand"))
        if (other.str("authId") != call.params[0]) throw StubError(400, message("loginFailed"))
        return summaries(call.member)
    }

    private fun deleteCard(call: StubCall): Obj {
        if (!call.member.strings("linkedAuthIds").remove(call.params[0])) throw StubError(400, message("cannotDelete"))
        return linkedMapOf()
    }

    // --- statements and amounts ---

    private fun usages(card: Obj) = card.list("statements").flatMap { it.list("usages") }
    private fun used(card: Obj, vararg types: String) = usages(card).filter { it["paymentType"] in types }.sumOf { it.long("price") }

    /** The statement to be paid next: the last confirmed one, else the last one. */
    private fun billing(card: Obj): Obj {
        val statements = card.list("statements")
        return statements.lastOrNull { it["status"] == "CONFIRMED" } ?: statements.last()
    }

    private fun statement(card: Obj, yearMonth: String): Obj =
        card.list("statements").firstOrNull { it["yearMonth"] == yearMonth } ?: throw StubError(404, message("statementNotFound"))

    /** What one usage adds to its statement's bill: split usages their first instalment, revolving and loan ones nothing. */
    private fun instalment(usage: Obj): Long = when (usage["paymentType"]) {
        "SPLIT" -> (usage.long("price") + usage.long("count") - 1) / usage.long("count")
        "REVO", "LOAN" -> 0
        else -> usage.long("price")
    }

    /** The statement's bill; the billed statement also carries the monthly revolving and loan payments. */
    private fun amount(card: Obj, statement: Obj, usages: List<Obj> = statement.list("usages")): Long {
        var total = usages.sumOf { instalment(it) }
        if (statement === billing(card)) {
            val all = usages(card) - statement.list("usages").toSet() + usages
            total += minOf(all.filter { it["paymentType"] == "REVO" }.sumOf { it.long("price") }, card.long("revoMonthlyPayment"))
            total += minOf(all.filter { it["paymentType"] == "LOAN" }.sumOf { it.long("price") }, card.long("loanMonthlyPayment"))
        }
        return total
    }

    /** The billed statement's amount had [changed] usages been given [type] (and [count]). */
    private fun amountAfter(card: Obj, changed: List<Obj>, type: String, count: Long? = null): Long {
        val statement = billing(card)
        val usages = statement.list("usages").map { usage ->
            if (usage in changed) LinkedHashMap(usage).apply { put("paymentType", type); put("count", count) } else usage
        }
        return amount(card, statement, usages)
    }

    private fun limits(card: Obj): Obj {
        val usedCredit = used(card, "ONCE", "SPLIT", "REVO")
        val usedCashing = used(card, "CASHING")
        val usedRevo = used(card, "REVO")
        val usedLoan = used(card, "LOAN")
        val usedTotalRevo = used(card, "REVO", "SPLIT")
        fun left(limit: String, used: Long) = maxOf(0L, card.long(limit) - used)
        return linkedMapOf(
            "availableCredit" to card.long("creditLimit"), "usedCredit" to usedCredit, "remainingCredit" to left("creditLimit", usedCredit),
            "availableCashing" to card.long("cashingLimit"), "usedCashing" to usedCashing, "remainingCashing" to left("cashingLimit", usedCashing),
            "availableRevo" to card.long("revoLimit"), "usedRevo" to usedRevo, "remainingRevo" to left("revoLimit", usedRevo),
            "availableLoan" to card.long("loanLimit"), "usedLoan" to usedLoan, "remainingLoan" to left("loanLimit", usedLoan),
            "availableTotalRevo" to card.long("revoLimit"), "usedTotalRevo" to usedTotalRevo, "remainingTotalRevo" to left("revoLimit", usedTotalRevo),
            "isVisibleLimitUpLink" to card.bool("isVisibleLimitUpLink"),
            "isVisibleLoanSuggestButton" to (left("loanLimit", usedLoan) > 0), "updatedAt" to now(),
            "cardId" to card["id"], "isVisibleSuggestion" to card.containsKey("availableAmountSuggestInfo"),
        )
    }

    private fun invoiceSummary(card: Obj, statement: Obj) = linkedMapOf(
        "yearMonth" to statement["yearMonth"], "price" to yen(amount(card, statement)), "status" to statement["status"],
    )

    private fun paymentTypeName(usage: Obj): String {
        val name = state.obj("paymentTypeNames").str(usage.str("paymentType"))
        return if (usage["paymentType"] == "SPLIT") name.replace("{count}", usage.long("count").toString()) else name
    }

    private fun statementLines(statement: Obj) = statement.list("usages").map {
        linkedMapOf(
            "price" to yen(it.long("price")), "description" to it["claim"], "dateOfUse" to it["dateOfUse"],
            "paymentType" to paymentTypeName(it), "buyer" to it["buyer"],
        )
    }

    private fun breakdowns(statement: Obj): List<Obj> =
        statement.list("usages").groupBy { it.str("paymentType") }.map { (type, usages) ->
            linkedMapOf("displayName" to state.obj("breakdownNames").str(type), "value" to yen(usages.sumOf { instalment(it) }))
        }

    private fun invoiceDetail(card: Obj, statement: Obj): Obj = invoiceSummary(card, statement).apply {
        put("breakdowns", breakdowns(statement))
        put("statements", statementLines(statement))
        put("isVisibleButton", statement === billing(card))
        put("paymentDate", statement["paymentDate"])
        statement.strOrNull("changeDeadline")?.let { put("changeDeadline", mapOf("displayValue" to it, "value" to "${it}T00:00:00+09:00")) }
    }

    /** The v1 card: its invoices in full (app's CreditCardResponse). */
    private fun v1Card(owner: Obj, card: Obj): Obj = linkedMapOf(
        "id" to card["id"], "isAvailable" to card["isAvailable"], "nicosBrand" to owner["nicosBrand"], "name" to card["name"],
        "maskedNumber" to masked(card), "invoices" to card.list("statements").map { invoiceV1(card, it) },
    )

    private fun invoiceV1(card: Obj, statement: Obj): Obj = invoiceSummary(card, statement).apply {
        put("breakdowns", breakdowns(statement))
        put("statements", statement.list("usages").map {
            linkedMapOf(
                "price" to yen(it.long("price")), "description" to it["claim"], "dateOfUse" to it["dateOfUse"],
                "paymentType" to paymentTypeName(it), "numberOfPayment" to it["count"]?.toString(), "buyer" to it["buyer"],
            )
        })
        put("paymentDate", statement["paymentDate"])
    }

    // --- revolving, split and loan changes of the billed statement ---

    private fun usage(card: Obj, type: String, match: (Obj) -> Boolean): Obj =
        billing(card).list("usages").firstOrNull { it["paymentType"] == type && match(it) } ?: throw StubError(400, message("usageNotFound"))

    private fun revoView(usage: Obj) = linkedMapOf("dateOfUse" to usage["dateOfUse"], "price" to usage["price"], "claim" to usage["claim"], "key" to usage["key"])

    private fun loanView(usage: Obj) = linkedMapOf(
        "dateOfUse" to usage["dateOfUse"], "price" to usage["price"], "claim" to usage["claim"], "salesDate" to usage["salesDate"],
        "lotNo" to usage["lotNo"], "totalNo" to usage["totalNo"], "slipNo" to usage["slipNo"],
    )

    private fun onceUsages(card: Obj) = billing(card).list("usages").filter { it["paymentType"] == "ONCE" }
    private fun cashingUsages(card: Obj) = billing(card).list("usages").filter { it["paymentType"] == "CASHING" }

    private fun remember(type: String, card: Obj, usages: List<Obj>, count: Long? = null): String =
        next("T").also { pending[it] = linkedMapOf("type" to type, "card" to card, "usages" to usages, "count" to count) }

    /** Commits a change that a POST of the same path worked out: its usages take the new payment type. */
    private fun commit(call: StubCall, card: Obj, type: String): Obj {
        val id = call.body?.strOrNull("transactionId")
        val change = pending[id]?.takeIf { it["type"] == type && it["card"] === card } ?: throw StubError(400, message("transactionNotFound"))
        pending.remove(id)
        change.list("usages").forEach { it["paymentType"] = type; it["count"] = change["count"] }
        return linkedMapOf()
    }

    private fun checkRoom(left: Long, asked: Long) {
        if (asked > left) throw StubError(400, message("limitExceeded"))
    }

    /** The revolving info: its paymentDate is the billed statement's payment month ("yyyy-MM"), as the simulation reads it. */
    private fun revoInfo(card: Obj) = linkedMapOf(
        "details" to onceUsages(card).map { revoView(it) }, "paymentDate" to billing(card).str("paymentDate").take(7),
        "paymentAmount" to amount(card, billing(card)), "availableRevo" to card.long("revoLimit"), "remainingRevo" to limits(card)["remainingRevo"],
    )

    /**
     * The card's revolving payment method: its fee inclusion and a fixed-amount course of its monthly
     * revolving payment (the amount that the billed statement takes).
     */
    private fun revoPaymentMethod(card: Obj) = linkedMapOf(
        "paymentMethod" to card.str("revoChargeKubun"), "paymentCourse" to "FIXED_AMOUNT",
        "amount" to card.long("revoMonthlyPayment"),
    )

    private fun revoChange(card: Obj, usages: List<Obj>): Obj {
        checkRoom(limits(card).long("remainingRevo"), usages.sumOf { it.long("price") })
        return linkedMapOf(
            "paymentInfo" to mapOf("paymentDate" to billing(card)["paymentDate"], "resMoney" to amountAfter(card, usages, "REVO")),
            "transactionId" to remember("REVO", card, usages),
        )
    }

    private fun splitCount(call: StubCall) = splitCount(call.body?.strOrNull("count"))
    private fun splitCount(count: String?) = count?.filter { it.isDigit() }?.toLongOrNull() ?: throw StubError(400, message("badRequest"))

    private fun splitInfo(card: Obj) = linkedMapOf(
        "details" to onceUsages(card).map { revoView(it) }, "paymentDate" to billing(card)["paymentDate"],
        "paymentAmount" to amount(card, billing(card)), "availableSplit" to card.long("creditLimit"), "remainingSplit" to limits(card)["remainingCredit"],
    )

    private fun splitChange(call: StubCall, card: Obj): Obj {
        val key = call.body?.objOrNull("detail")?.strOrNull("key")
        val usage = usage(card, "ONCE") { it["key"] == key }
        val count = splitCount(call)
        return linkedMapOf(
            "detail" to revoView(usage),
            "paymentInfo" to mapOf("paymentDate" to billing(card)["paymentDate"], "resMoney" to amountAfter(card, listOf(usage), "SPLIT", count)),
            "count" to call.body!!["count"], "transactionId" to remember("SPLIT", card, listOf(usage), count),
        )
    }

    private fun loanInfo(card: Obj) = linkedMapOf(
        "targetDate" to billing(card).str("paymentDate").take(7), "targetCashingAmount" to cashingUsages(card).sumOf { it.long("price") },
        "details" to cashingUsages(card).map { loanView(it) }, "availableLoan" to card.long("loanLimit"), "remainingLoan" to limits(card)["remainingLoan"],
    )

    private fun loanChange(card: Obj, usages: List<Obj>): Obj {
        val price = usages.sumOf { it.long("price") }
        checkRoom(limits(card).long("remainingLoan"), price)
        val billed = billing(card).str("paymentDate")
        val nextMonth = LocalDate.parse(billed).plusMonths(1)
        return linkedMapOf(
            "requestDate" to LocalDate.now().toString(), "transferLoanAmount" to price, "afterLoanBalance" to used(card, "LOAN") + price,
            "loanClaimMonth" to nextMonth.toString(), "cashingClaimMonth" to billed,
            "transactionId" to remember("LOAN", card, usages),
        )
    }

    private fun availability(card: Obj) = linkedMapOf(
        "isAtoDeBunkatsuAvailable" to onceUsages(card).isNotEmpty(),
        "isAtoDeRevoAvailable" to (onceUsages(card).isNotEmpty() && limits(card).long("remainingRevo") > 0),
        "isDallaTecAvailable" to (card.objOrNull("dallaTec")?.get("current") != null),
        "isAtoDeLanroTroAvailable" to (cashingUsages(card).isNotEmpty() && limits(card).long("remainingLoan") > 0),
    )

    // --- split or revolving after purchase (app-de-split-revo) of a month's bill (its statement's yearMonth) ---

    /** The application made for [month] on the card, if any. */
    private fun deSplitApplied(card: Obj, month: String): Obj? = card.objOrNull("deSplitRevo")?.objOrNull(month)

    /** What may be changed: the bill of the month's statement (yen), and the revolving room left, in thousands. */
    private fun deSplitInfo(card: Obj, month: String) = linkedMapOf(
        "modifiableAmount" to amount(card, statement(card, month)), "reqAmountK" to limits(card).long("remainingRevo") / 1000,
    )

    /** Records an application: the desired amount (in ten thousands of yen), the method and, for split, the count. */
    private fun deSplitApply(call: StubCall, card: Obj, month: String): Obj {
        if (deSplitApplied(card, month) != null) throw StubError(400, message("alreadyRegistered"))
        val body = call.body ?: throw StubError(400, message("badRequest"))
        val desired = body.long("desiredChangeAmount")
        if (desired <= 0) throw StubError(400, message("badRequest"))
        checkRoom(amount(card, statement(card, month)), desired * 10000)
        val method = body.str("paymentMethod")
        val count = if (method == "SPLIT") splitCount(body.strOrNull("splitCount")) else null
        @Suppress("UNCHECKED_CAST")
        val applied = card.getOrPut("deSplitRevo") { linkedMapOf<String, Any?>() } as Obj
        applied[month] = linkedMapOf("desiredChangeAmount" to desired, "paymentMethod" to method, "splitCount" to count)
        return linkedMapOf()
    }

    /** The month's status: applied once recorded, else applicable while its bill allows the least amount (10,000 yen). */
    private fun deSplitStatus(card: Obj, month: String) = when {
        deSplitApplied(card, month) != null -> "APPLIED"
        amount(card, statement(card, month)) >= 10000 -> "APPLICABLE"
        else -> "NOT_APPLICABLE"
    }

    /** The application as the info screen shows it: the applied amount and the month's bill, in yen. */
    private fun deSplitComplete(card: Obj, month: String): Obj =
        LinkedHashMap(deSplitApplied(card, month) ?: throw StubError(400, message("notRegistered"))).apply {
            put("isApplicationDenied", false)
            put("desiredChangeAmount", long("desiredChangeAmount") * 10000)
            put("reqAmountK", amount(card, statement(card, month)))
        }

    // --- borrowing: cash advances and loans ---

    /** A cash advance or loan; [unit] is the yen of one unit of the amount sent (the card loan sends ten thousands). */
    private fun borrow(call: StubCall, card: Obj, type: String, limit: String, unit: Long = 1): Obj {
        val amount = (call.body?.long("amount") ?: 0L) * unit
        if (amount <= 0) throw StubError(400, message("badRequest"))
        checkRoom(limits(card).long(limit), amount)
        val today = LocalDate.now().toString()
        val key = next("U")
        card.list("statements").last().list("usages") += linkedMapOf(
            "key" to key, "dateOfUse" to today, "claim" to message(if (type == "CASHING") "cashingClaim" else "loanClaim"),
            "price" to amount, "paymentType" to type, "salesDate" to today, "lotNo" to key, "totalNo" to "1", "slipNo" to key,
        )
        return linkedMapOf()
    }

    // --- points, gifts, information ---

    private fun pointInfo(card: Obj) = linkedMapOf(
        "name" to state.str("pointName"), "point" to card.long("points"), "canAccessPointTop" to true,
        "maxPointRate" to card["maxPointRate"], "isPupBonus" to card.bool("isPupBonus"),
        "renleLixStatus" to card["renleLixStatus"], "cardId" to card["id"],
    )

    private fun pointTop(card: Obj) = linkedMapOf(
        "name" to state.str("pointName"), "point" to card.long("points").toString(), "maxPointRate" to card["maxPointRate"],
        "renleLixStatus" to card["renleLixStatus"], "shops" to state["pointShops"],
        "gifts" to state.list("gifts").map { gift ->
            mapOf("id" to gift["giftId"], "name" to gift["name"], "imageUrl" to gift["imageUrl"], "items" to gift.list("exchangeInfo").map {
                mapOf("name" to it["skuName"], "consumption" to it["requiredPoint"], "gift_item_id" to it["giftSkuId"])
            })
        },
    )

    private fun achieved(member: Obj, card: Obj, mission: Obj): Boolean = when (mission["condition"]) {
        "PUP_ENTRY" -> card["renleLixStatus"] == "ENTERED"
        "DALLATEC" -> card.objOrNull("dallaTec")?.get("current") != null
        "PUSH" -> member["deviceToken"] != null
        else -> false
    }

    /** The point-up programme: its missions, each achieved or not by the state, and the rate they add up to. */
    private fun pupTop(member: Obj, card: Obj): Obj {
        if (!card.containsKey("pupBaseRate")) return linkedMapOf("needBankAccountSetup" to false, "pupErrorType" to "NOT_APPLICABLE")
        val missions = state.list("pupMissions").map { mission ->
            linkedMapOf(
                "missionGroupType" to mission["missionGroupType"], "pointRate" to "+" + mission["rate"],
                "isAchieved" to achieved(member, card, mission), "title" to mission["title"], "message" to mission["message"], "detail" to mission["detail"],
                "transitionInfoList" to mission["transitionInfoList"], "pupSubMissions" to (mission["pupSubMissions"] ?: emptyList<Any>()),
            )
        }
        val rate = card.double("pupBaseRate") + state.list("pupMissions").filter { achieved(member, card, it) }.sumOf { it.double("rate") }
        return linkedMapOf(
            "pupInfo" to mapOf("maxPointRate" to rate, "isBonus" to card.bool("isPupBonus"), "isAggregating" to false, "tougetsuPupPoint" to card["pupPoints"]),
            "needBankAccountSetup" to false, "pupMissions" to missions,
        )
    }

    private fun giftCatalog(card: Obj) = linkedMapOf(
        "point" to card.long("points"), "giftItems" to state.list("gifts").map { gift -> gift.filterKeys { it != "giftType" && it != "giftCodePrefix" } },
        "tosUrl" to state.obj("giftTerms")["tosUrl"], "tosName" to state.obj("giftTerms")["tosName"],
    )

    private fun exchangeGift(call: StubCall, card: Obj): Obj {
        val ids = call.body?.objOrNull("exchangeIds") ?: throw StubError(400, message("badRequest"))
        val gift = state.list("gifts").firstOrNull { it["giftId"] == ids["giftId"] } ?: throw StubError(404, message("giftNotFound"))
        val sku = gift.list("exchangeInfo").firstOrNull { it["giftSkuId"] == ids["giftSkuId"] } ?: throw StubError(404, message("giftNotFound"))
        val required = sku.long("requiredPoint")
        if (required > card.long("points")) throw StubError(400, message("pointsShort"))
        card["points"] = card.long("points") - required
        val detailId = next("G")
        val today = LocalDate.now()
        card.list("giftHistory").add(0, linkedMapOf(
            "giftDetailId" to detailId, "imageUrl" to gift["imageUrl"], "name" to (gift.str("name") + " " + sku.str("skuName")),
            "price" to required, "exchangeableDeadline" to mapOf("getDate" to today.toString(), "expireDate" to today.plusMonths(6).toString()),
            "giftType" to gift["giftType"], "giftValue" to gift.str("giftCodePrefix") + detailId, "giftDescription" to gift["giftDescription"],
        ))
        return linkedMapOf("giftDetailId" to detailId)
    }

    private fun giftDetail(card: Obj, detailId: String): Obj {
        val entry = card.list("giftHistory").firstOrNull { it["giftDetailId"] == detailId } ?: throw StubError(404, message("giftNotFound"))
        return linkedMapOf(
            "details" to entry.filterKeys { it in setOf("giftDetailId", "imageUrl", "name", "price", "exchangeableDeadline") },
            "giftType" to entry["giftType"], "giftValue" to entry["giftValue"], "giftDescription" to entry["giftDescription"],
        )
    }

    private fun information(member: Obj): List<Obj> {
        val ids = cardsOf(member).map { it.second["id"] }.toSet()
        return state.list("information").filter { info -> info.strings("targetCardIdList").let { it.isEmpty() || it.any { id -> id in ids } } }
    }

    private fun unread(member: Obj, cardId: String) =
        information(member).any { info -> info["id"] !in member.strings("readInformation") && info.strings("targetCardIdList").let { it.isEmpty() || cardId in it } }

    private fun notifications(member: Obj) = mapOf("values" to member.list("notifications").filter { !it.bool("isRead") }.map { it.filterKeys { k -> k != "isRead" } })

    private fun markRead(member: Obj, id: String): Obj {
        val notification = member.list("notifications").firstOrNull { it["notificationId"] == id } ?: throw StubError(404, message("notFound"))
        notification["isRead"] = true
        return linkedMapOf()
    }

    // --- the top's extras: benefits, recommendations ---

    private fun ofBrand(list: List<Obj>, owner: Obj) = list.filter { owner.str("nicosBrand") in it.str("nicosBrands").split(",") }

    /**
     * The recommendations that the card's suggestion-hidden list (PUT top/suggestion/hidden) does not
     * hide; the one to split or revolving after purchase only while the billed month's status offers it.
     */
    private fun recommends(card: Obj) = state.list("recommends").filter { it["suggestionType"] !in card.strings("hiddenSuggestions") }
        .filter { it.obj("transitionInfo")["appDestination"] != "APP_DE_SPLIT_REVO_INFO" || deSplitStatus(card, billing(card).str("yearMonth")) == "APPLICABLE" }

    /** The v1 recommend contents (app's RecommendContentsResponse): each recommendation in its area's list. */
    private fun recommendsV1(card: Obj): Obj {
        val areas = listOf("remindAreaContents", "invoiceUtilityContents", "pointUtilityContents", "bannerContents")
        return areas.associateWithTo(linkedMapOf<String, Any?>()) { area ->
            recommends(card).filter { it["area"] == area }.map {
                val transition = it.obj("transitionInfo")
                linkedMapOf(
                    "measureId" to it["measureId"], "contentsId" to it["contentsId"], "contentsType" to "TEXT",
                    "contents" to it["content"], "transitionType" to transition["transitionType"],
                    "linkUrl" to transition["linkUrl"], "appDestination" to transition["appDestination"],
                )
            }
        }
    }

    /** The card's benefits: the menu of its rank, and the partner offer of its owner's brand. */
    private fun benefit(owner: Obj, card: Obj): Obj {
        val benefits = state.obj("benefits")
        return linkedMapOf(
            "menu" to benefits.list("menu").filter { card.str("cardRank") in it.str("cardRanks").split(",") }.map { it.filterKeys { k -> k != "cardRanks" } },
            "partner" to ofBrand(benefits.list("partners"), owner).firstOrNull()?.filterKeys { it != "nicosBrands" },
        )
    }

    // --- payment service (DallaTec) ---

    private fun dallaTec(card: Obj): Obj = card.objOrNull("dallaTec") ?: throw StubError(400, message("notApplicable"))

    private fun setDallaTec(call: StubCall, card: Obj, register: Boolean): Obj {
        val service = dallaTec(card)
        if (register == (service["current"] != null)) throw StubError(400, message(if (register) "alreadyRegistered" else "notRegistered"))
        service["current"] = call.body?.strOrNull("dallaTecUnit") ?: throw StubError(400, message("badRequest"))
        // A change also carries the fee pattern (revoChargeKubun).
        call.body?.strOrNull("revoChargeKubun")?.let { service["convertRevoChargeKubun"] = it }
        if (register) service["startingDate"] = billing(card).let { LocalDate.parse(it.str("paymentDate")).plusMonths(1).withDayOfMonth(1).toString() }
        return linkedMapOf()
    }

    /** The operations, under the paths and methods that the app's clients use. */
    fun register(server: StubServer) = with(server) {
        // Before login.
        route("GET", "/api-gateway/v1/initial-install-maintenance", session = false) { mapOf("maintenanceInfo" to state["maintenance"]) }
        route("GET", "/api-gateway/v1/simplification", session = false) { state["simplification"] }
        route("GET", "/api-gateway/v1/announcement", session = false) { mapOf("announcementInfo" to state["announcement"]) }
        route("GET", "/static-api/v1/bank-account/sdk-os-control.json", session = false) { state["unsupportedOsVersions"] }
        route("POST", "/api/renewal/v1/login", session = false) { login(it) }
        route("POST", "/api/v1/sync/login", session = false) { login(it) }
        route("POST", "/api/renewal/v1/token/refresh", session = false) { call ->
            val old = sessions.values.firstOrNull { it.refreshToken == call.body?.strOrNull("refreshToken") } ?: throw StubError(401, message("unauthorized"))
            sessions.remove(old.accessToken)
            tokens(newSession(old.member))
        }
        route("POST", "/api/logout") { sessions.remove(it.session!!.accessToken); linkedMapOf<String, Any?>() }
        route("PATCH", "/api/user") { linkedMapOf<String, Any?>() }

        // Home: cards, amounts, points, information.
        for (prefix in listOf("/api/renewal/v3", "/api/renewal/simplification/v3")) {
            route("GET", "$prefix/top/creditcard") { call -> mapOf("creditcards" to cardsOf(call.member).map { v3Card(it.first, it.second) }) }
            route("GET", "$prefix/top/creditcard/invoice/{id}") { mapOf("renewalV3Invoice" to invoiceSummary(card(it, it.params[0]), billing(card(it, it.params[0]))).apply { put("paymentDate", billing(card(it, it.params[0]))["paymentDate"]) }) }
            route("GET", "$prefix/top/creditcard/available/{id}") { limits(card(it, it.params[0])) }
            // The banners of a card: the campaigns of its owner's brand, in the banner's shape.
            route("GET", "$prefix/top/creditcard/banner/{id}") { call ->
                val keys = setOf("id", "imageUrl", "transitionInfo", "isRecommend", "contents_id")
                mapOf("banner" to ofBrand(state.list("campaigns"), ownerOf(call, card(call, call.params[0]))).map { it.filterKeys { k -> k in keys } })
            }
        }
        // The campaign list of a card: the campaigns whose brands include its owner's brand.
        route("GET", "/api/renewal/v1/top/creditcard/campaign/{id}") { call ->
            val brand = ownerOf(call, card(call, call.params[0])).str("nicosBrand")
            state.list("campaigns").filter { brand in it.str("nicosBrands").split(",") }.map {
                linkedMapOf(
                    "id" to it["id"], "createDate" to it["createDate"], "campaignName" to it["campaignName"],
                    "category" to it["category"], "period" to it["period"], "imageUrl" to it["imageUrl"],
                    "linkUrl" to (it.obj("transitionInfo").strOrNull("linkUrl") ?: ""), "linkType" to it["linkType"],
                    "nicosBrands" to it["nicosBrands"],
                )
            }
        }
        // The top's extras of a card: the benefits of its rank and its owner's brand, the
        // recommendations not hidden for it; hiding a suggestion type removes its recommendations.
        route("GET", "/api/renewal/v1/top/creditcard/benefit/{id}") { val card = card(it, it.params[0]); benefit(ownerOf(it, card), card) }
        route("GET", "/api/renewal/v1/top/creditcard/recommend/{id}") { recommendsV1(card(it, it.params[0])) }
        route("GET", "/api/renewal/v3/top/creditcard/recommend/{id}") { call ->
            val keys = setOf("measureId", "contentsId", "content", "isImportant", "transitionInfo")
            mapOf("contents" to recommends(card(call, call.params[0])).map { it.filterKeys { k -> k in keys } })
        }
        route("PUT", "/api/renewal/v1/top/suggestion/hidden/{id}") { call ->
            val type = call.body?.strOrNull("suggestionType") ?: throw StubError(400, message("badRequest"))
            card(call, call.params[0]).strings("hiddenSuggestions").apply { if (type !in this) add(type) }
            linkedMapOf<String, Any?>()
        }
        route("GET", "/api/renewal/v3/sync/top/creditcard/available/{id}") { limits(card(it, it.params[0])) }
        route("GET", "/api/renewal/v1/top/creditcard/available/{id}") { limits(card(it, it.params[0])) }
        route("GET", "/api/renewal/v1/sync/top/creditcard/available/{id}") { limits(card(it, it.params[0])) }
        route("GET", "/api/renewal/v3/top/creditcard/point/{id}") { mapOf("pointInfo" to pointInfo(card(it, it.params[0]))) }
        route("GET", "/api/renewal/v3/top/info/unread/{id}") { mapOf("hasUnreadInfo" to unread(it.member, card(it, it.params[0]).str("id"))) }
        route("GET", "/api/renewal/v3/info") { call ->
            val list = information(call.member)
            call.member.strings("readInformation").apply { addAll(list.map { it.str("id") } - toSet()) }
            mapOf("information" to list)
        }
        route("GET", "/api/renewal/v1/notifications") { notifications(it.member) }
        route("PUT", "/api/renewal/v1/notifications/{id}/read") { markRead(it.member, it.params[0]) }
        route("GET", "/api/v1/notifications") { notifications(it.member) }
        route("PUT", "/api/v1/notifications/{id}/read") { markRead(it.member, it.params[0]) }
        route("POST", "/api/v1/device") { call -> call.member["deviceToken"] = call.body?.strOrNull("deviceToken"); mapOf("deviceToken" to call.member["deviceToken"]) }
        route("POST", "/api/v1/activity/history") { linkedMapOf<String, Any?>() }
        // The request queue (app.api.QueueApi) that MainViewModel posts at start; the client reads nothing back.
        route("POST", "/api/v1/queue") { linkedMapOf<String, Any?>() }
        // Seamless login: a one-time key, for a login id of the member's own or added accounts.
        route("POST", "/api/v1/sync/seamless-login/register") { call ->
            val authId = call.body?.strOrNull("authId") ?: throw StubError(400, message("badRequest"))
            if (authId !in listOf(call.member.str("authId")) + call.member.strings("linkedAuthIds")) throw StubError(400, message("cardNotFound"))
            mapOf("oneTimeKey" to next("SLK"))
        }
        // The Web ID and birthday of a login of the member's own or added accounts.
        route("GET", "/api/v1/authenticates/{id}") { call ->
            if (call.params[0] !in listOf(call.member.str("authId")) + call.member.strings("linkedAuthIds")) throw StubError(404, message("cardNotFound"))
            val owner = owner(call.params[0])!!
            mapOf("loginId" to owner["loginId"], "birthday" to owner["birthday"])
        }

        // Cards: list, add, re-authenticate, edit, delete.
        route("GET", "/api/v1/creditcards") { call ->
            mapOf("values" to cardsOf(call.member).map { (owner, card) ->
                linkedMapOf(
                    "id" to card["id"], "authId" to owner["authId"], "isAvailable" to card["isAvailable"], "nicosBrand" to owner["nicosBrand"],
                    "name" to card["name"], "maskedNumber" to masked(card), "isVisible" to card["isVisible"],
                    "pointService" to mapOf("isPointMeijin" to false, "isViasoEShop" to false),
                    "invoices" to card.list("statements").map { invoiceSummary(card, it) },
                    "point" to mapOf("name" to state.str("pointName"), "value" to card.long("points").toString()), "lastUpdatedAt" to now(),
                )
            })
        }
        route("GET", "/api/v1/creditcards/{id}") { val card = card(it, it.params[0]); v1Card(ownerOf(it, card), card) }
        route("PUT", "/api/v1/creditcards/{id}/visible") { call ->
            val card = card(call, call.params[0])
            card["isVisible"] = call.body?.get("isVisible") as Boolean? ?: throw StubError(400, message("badRequest"))
            v1Card(ownerOf(call, card), card)
        }
        route("GET", "/api/v1/creditcards/{id}/{invoiceId}") { val card = card(it, it.params[0]); invoiceV1(card, statement(card, it.params[1])) }
        for (path in listOf("/api/renewal/v1/creditcard", "/api/renewal/v1/sync/creditcard", "/api/v1/sync/creditcard")) route("POST", path) { addCard(it) }
        for (path in listOf("/api/renewal/v1/{id}/re-authenticate", "/api/renewal/v1/sync/{id}/re-authenticate", "/api/v1/sync/{id}/re-authenticate")) route("PUT", path) { reAuthenticate(it) }
        for (path in listOf("/api/renewal/v1/{id}/de-authenticate", "/api/v1/{id}/de-authenticate")) route("PATCH", path) { deleteCard(it) }

        // Statements.
        for (prefix in listOf("/api/renewal/v1/details", "/api/renewal/simplification/v1/details")) {
            route("GET", "$prefix/{id}/{statementId}") { val card = card(it, it.params[0]); invoiceDetail(card, statement(card, it.params[1])) }
        }

        // Changes of the billed statement: revolving, split, loan.
        val change = "/api/renewal/v1/details/amount/change"
        route("GET", "$change/{id}") { availability(card(it, it.params[0])) }
        route("GET", "$change/revo/{id}") { revoInfo(card(it, it.params[0])) }
        route("GET", "$change/revo/payment-method/{id}/{month}") { revoPaymentMethod(card(it, it.params[0])) }
        route("POST", "$change/revo/{id}") { call ->
            val card = card(call, call.params[0])
            val key = call.body?.objOrNull("detail")?.strOrNull("key")
            val usage = usage(card, "ONCE") { it["key"] == key }
            revoChange(card, listOf(usage)).apply { put("details", revoView(usage)) }
        }
        route("PUT", "$change/revo/{id}") { commit(it, card(it, it.params[0]), "REVO") }
        route("POST", "$change/revo/all/{id}") { val card = card(it, it.params[0]); revoChange(card, onceUsages(card)).apply { put("details", onceUsages(card).map { u -> revoView(u) }) } }
        route("PUT", "$change/revo/all/{id}") { commit(it, card(it, it.params[0]), "REVO") }
        route("GET", "$change/split/{id}") { splitInfo(card(it, it.params[0])) }
        route("POST", "$change/split/{id}") { splitChange(it, card(it, it.params[0])) }
        route("PUT", "$change/split/{id}") { commit(it, card(it, it.params[0]), "SPLIT") }
        route("GET", "$change/loan/{id}") { loanInfo(card(it, it.params[0])) }
        route("POST", "$change/loan/{id}") { call ->
            val card = card(call, call.params[0])
            val slipNo = call.body?.objOrNull("detail")?.strOrNull("slipNo")
            val usage = usage(card, "CASHING") { it["slipNo"] == slipNo }
            loanChange(card, listOf(usage)).apply { put("details", loanView(usage)) }
        }
        route("PUT", "$change/loan/{id}") { commit(it, card(it, it.params[0]), "LOAN") }
        route("POST", "$change/loan/all/{id}") { val card = card(it, it.params[0]); loanChange(card, cashingUsages(card)).apply { put("details", cashingUsages(card).map { u -> loanView(u) }) } }
        route("PUT", "$change/loan/all/{id}") { commit(it, card(it, it.params[0]), "LOAN") }

        // Split or revolving after purchase.
        val deSplit = "/api/renewal/v1/app-de-split-revo"
        route("GET", "$deSplit/{id}/{month}") { deSplitInfo(card(it, it.params[0]), it.params[1]) }
        route("POST", "$deSplit/{id}/{month}") { deSplitApply(it, card(it, it.params[0]), it.params[1]) }
        route("GET", "$deSplit/{id}/{month}/complete") { deSplitComplete(card(it, it.params[0]), it.params[1]) }
        route("GET", "/api/renewal/v3/app-de-split-revo/status/{id}/{month}") { mapOf("appDeQuareVelStatus" to deSplitStatus(card(it, it.params[0]), it.params[1])) }

        // Borrowing: cash advances and loans.
        route("GET", "/api/renewal/v1/borrowing/{id}") { val limits = limits(card(it, it.params[0])); mapOf("isCashingAvailable" to (limits.long("remainingCashing") > 0), "isLoanAvailable" to (limits.long("remainingLoan") > 0)) }
        route("GET", "/api/renewal/v1/cashing/{id}") { val card = card(it, it.params[0]); mapOf("paymentDate" to card.list("statements").last()["paymentDate"], "availableCashing" to card.long("cashingLimit"), "remainingCashing" to limits(card)["remainingCashing"]) }
        route("POST", "/api/renewal/v1/cashing/{id}") { borrow(it, card(it, it.params[0]), "CASHING", "remainingCashing") }
        route("GET", "/api/renewal/v1/loan/{id}") { val card = card(it, it.params[0]); mapOf("paymentDate" to card.list("statements").last()["paymentDate"], "availableLoan" to card.long("loanLimit"), "remainingLoan" to limits(card)["remainingLoan"]) }
        route("POST", "/api/renewal/v1/loan/{id}") { borrow(it, card(it, it.params[0]), "LOAN", "remainingLoan", 10_000) }

        // Payment service (DallaTec).
        route("GET", "/api/renewal/v1/dallatec/{id}") { dallaTec(card(it, it.params[0])).takeIf { d -> d["current"] != null } ?: throw StubError(400, message("notRegistered")) }
        route("POST", "/api/renewal/v1/dallatec/{id}") { setDallaTec(it, card(it, it.params[0]), register = true) }
        route("PUT", "/api/renewal/v1/dallatec/{id}") { setDallaTec(it, card(it, it.params[0]), register = false) }
        route("GET", "/api/renewal/v3/dallatec/status/{id}") { call ->
            val service = card(call, call.params[0]).objOrNull("dallaTec")
            mapOf("dallaTecStatus" to when { service == null -> "NOT_APPLICABLE"; service["current"] == null -> "APPLICABLE"; else -> "APPLIED" })
        }

        // Points and gifts.
        route("GET", "/api/renewal/v3/point/top/{id}") { pointTop(card(it, it.params[0])) }
        route("GET", "/api/renewal/v3/pup/top/{id}") { pupTop(it.member, card(it, it.params[0])) }
        route("GET", "/api/renewal/simplification/v3/pup/top/{id}") { pupTop(it.member, card(it, it.params[0])) }
        route("GET", "/api/renewal/v3/pup/entry/{id}") { mapOf("pupStatus" to card(it, it.params[0])["renleLixStatus"]) }
        route("POST", "/api/renewal/v3/pup/entry/{id}") { call ->
            val card = card(call, call.params[0])
            if (card["renleLixStatus"] != "NOT_ENTERED") throw StubError(400, message("notApplicable"))
            card["renleLixStatus"] = "ENTERED"
            mapOf("pupStatus" to card["renleLixStatus"])
        }
        // The programme's bank account check: set up is needed while the card has no bank account.
        route("GET", "/api/renewal/v3/bank-account/check/{id}") { mapOf("needBankAccountSetup" to !card(it, it.params[0]).bool("hasBankAccount")) }
        // The opening's start: a new application number, kept on the card.
        route("POST", "/api/renewal/v3/bank-account/open/start/{id}") { call ->
            val card = card(call, call.params[0])
            card["bankAccountApplicationNumber"] = next("BA")
            mapOf("bankAccountApplicationNumber" to card["bankAccountApplicationNumber"])
        }
        route("GET", "/api/renewal/v1/gifts/{id}") { giftCatalog(card(it, it.params[0])) }
        route("POST", "/api/renewal/v1/gifts/{id}") { exchangeGift(it, card(it, it.params[0])) }
        route("GET", "/api/renewal/v1/gifts/detail/{id}/{detailId}") { giftDetail(card(it, it.params[0]), it.params[1]) }
        route("GET", "/api/renewal/v1/gifts/history/{id}") { val card = card(it, it.params[0]); mapOf("point" to card.long("points"), "details" to card.list("giftHistory").map { e -> e.filterKeys { k -> k in setOf("giftDetailId", "imageUrl", "name", "price", "exchangeableDeadline") } }) }
    }
}
