// The cloud functions that the app calls, written from their callers (see the README). Callers that
// take a FunctionCallback<String> get their result as a JSON-encoded string.
const master = { useMasterKey: true };

async function userNamed(username) {
  return new Parse.Query(Parse.User).equalTo('username', username).first(master);
}

// Billing: the subscription of a user, from its rows in Subscriptions (the newest end wins). A user with
// no row is unpaid: expired, with start and end at its sign-up time.
Parse.Cloud.define('checkSubscriptionValidity', async (request) => {
  const user = await userNamed(request.params.sim_username);
  if (!user) {
    return null;
  }
  const subscription = await new Parse.Query('Subscriptions').equalTo('user', user).descending('end').first(master);
  if (!subscription) {
    const signedUp = user.createdAt.getTime();
    return JSON.stringify({ start: signedUp, end: signedUp, plan_name: '', expired: true });
  }
  const end = subscription.get('end');
  return JSON.stringify({
    start: subscription.get('start'),
    end,
    plan_name: subscription.get('plan_name'),
    expired: end <= Date.now(),
  });
});

// A licence key check: this stand-in has no key server and refuses every code.
Parse.Cloud.define('validateRegistrationCode', async () => JSON.stringify({ is_valid: false }));

// Creates the user, its Student row and the course batch it joins (phase_1_batch).
Parse.Cloud.define('registerUser', async (request) => {
  const p = request.params;
  if (await userNamed(p.user_name)) {
    return JSON.stringify({ status: false, msg: 'This user name is taken' });
  }
  const user = new Parse.User();
  user.set('username', p.user_name);
  user.set('password', p.password);
  user.set('email', p.user_name);
  await user.signUp(null, master);

  const pointerTo = (className, id) => (id ? Parse.Object.extend(className).createWithoutData(id) : undefined);
  const acl = new Parse.ACL(user);
  const student = new Parse.Object('Student');
  student.set({
    user,
    sim_admission_id: p.sim_admission_id,
    full_name: p.full_name,
    name_in_arabic: p.name_in_arabic,
    whats_app_number: p.whats_app_number,
    mobile_number: p.mobile_number,
    islamic_degree: pointerTo('IslamicDegree', p.islamic_degree),
    country: pointerTo('Country', p.country),
    state: pointerTo('State', p.state),
    district: pointerTo('StateDistrict', p.district),
  });
  student.setACL(acl);
  await student.save(null, master);

  if (p.phase_1_batch) {
    const taken = new Parse.Object('CoursesTaken');
    taken.set({ student, course_batch: pointerTo('CourseBatch', p.phase_1_batch) });
    taken.setACL(acl);
    await taken.save(null, master);
  }
  return JSON.stringify({ status: true, msg: 'Registered', user_id: user.id });
});

// No mail is sent here: the answer says whether such a user exists.
Parse.Cloud.define('resetSimStudentPassword', async (request) => {
  const user = await userNamed(request.params.sim_student_user_name);
  return JSON.stringify(user
    ? { status: true, msg: 'A reset link has been sent' }
    : { status: false, msg: 'No such user' });
});

Parse.Cloud.define('sendAdminNotification', async (request) => {
  const notification = new Parse.Object('AdminNotifications');
  await notification.save({ subject: request.params.subject, body: request.params.body }, master);
  return 'sent';
});
